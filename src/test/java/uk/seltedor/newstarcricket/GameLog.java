package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.rules.ExternalResource;

/** Test helper: keeps what the game prints during a test (still printed) to check it for runtime errors. */
class GameLog extends ExternalResource {
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private PrintStream out;

	@Override
	protected void before() {
		out = System.out;
		// Each byte goes both to the real output and to the buffer; the stream flushes
		// automatically.
		System.setOut(new PrintStream(new OutputStream() {
			@Override public void write(int b) { out.write(b); log.write(b); }
			@Override public void write(byte[] b, int off, int len) { out.write(b, off, len); log.write(b, off, len); }
		}, true));
	}

	@Override
	protected void after() {
		// The original output is restored, so later tests are not captured.
		System.setOut(out);
	}

	void assertNoRuntimeError() {
		// Everything printed since before() is searched for this text.
		assertFalse("the game raised a runtime error", log.toString().contains("Monkey Runtime Error"));
	}
}
