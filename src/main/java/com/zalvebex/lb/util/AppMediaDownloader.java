/*
 * Downloads a URL into a named file, either on the caller's thread or on a background worker that
 * reports the file's absolute path (or null) to a listener, and decodes image files into
 * downsampled bitmaps. The shared instance owns one single-thread executor, so background
 * downloads run one at a time in submission order. downloadFile signals every failure by returning
 * null after deleting any partial file, and the background task relies on that null to report
 * failure.
 */
package com.zalvebex.lb.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.zalvebex.lb.nativead.ATNativeAdCollection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppMediaDownloader {
	/**
	 * With one worker thread, queued downloads run one after another and never in parallel.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(1);
	private static AppMediaDownloader instance = new AppMediaDownloader();
	private static final int DEFAULT_SAMPLE_SIZE = 1;

	private AppMediaDownloader() { }

	public File downloadFile(String url_str, String file_path, String file_name) {
		URL url = null;
		try {
			url = new URL(url_str);
		} catch (MalformedURLException e) {
			AppLog.e("", ATNativeAdCollection.decryptString("") + e);
			return null;
		}


		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) url.openConnection();
		} catch (IOException e) {
			AppLog.e("", ATNativeAdCollection.decryptString("") + e);
			return null;
		}
		// The 3 s connect and 5 s read timeouts stop a stalled server from holding the single
		// worker thread forever.
		connection.setConnectTimeout(3000);
		connection.setReadTimeout(5000);
		connection.setInstanceFollowRedirects(true);

		File file = null;
		OutputStream output = null;
		try {
			file = new File(file_path, file_name);
			output = new FileOutputStream(file);
			copyStream(connection.getInputStream(), output);
		} catch (Exception e) {
			AppLog.e("", ATNativeAdCollection.decryptString("") + e);
			// Removing the partly written file means a caller never gets a truncated download.
			if (file != null) {
				file.delete();
			}
			return null;
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException ignored) {
				}
			}
		}

		return file;
	}

	@SuppressLint("NewApi")
	public boolean downloadFileInBackground(final String url, final String file_path, final String file_name, final AppMediaDownloaderListener listener) {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				final File file = downloadFile(url, file_path, file_name);
				if (file == null) {
					AppLog.e("", AppExceptionHandler.decryptString("") + url);
					listener.onCompleted(null);
					return;
				}

				AppLog.d("", AppExceptionHandler.decryptString("") +  url);

				// The two-argument setReadable exists from API 9 on, and passing false for
				// ownerOnly makes the file readable by everyone.
				if (android.os.Build.VERSION.SDK_INT >= 9 && file.exists()) {
					file.setReadable(true, false);
				}

				listener.onCompleted(file.getAbsolutePath());
			}
		};
		executor.submit(task);
		// This always returns true, and the result reaches the listener only on the executor
		// thread, never on the caller's thread.
		return true;
	}


	public Bitmap decodeImageFile(File file) {
		Bitmap bitmap = null;

		// Decode image size
		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(new FileInputStream(file), null, o);

			// The new size we want to scale to
			final int REQUIRED_SIZE = 70;

			// Find the correct scale value. It should be the power of 2.
			int width_tmp = o.outWidth, height_tmp = o.outHeight;
			int scale = 1;
			// The image is halved until the next halving would take either side below 70; for
			// 1000x600 this gives 500x300, 250x150 and then 125x75, so the scale is 8. If the
			// bounds pass could not read the image, both sizes are -1 and the scale stays at 1.
			while (true) {
				if (width_tmp / 2 < REQUIRED_SIZE || height_tmp / 2 < REQUIRED_SIZE) {
					break;
				}
				width_tmp /= 2;
				height_tmp /= 2;
				scale *= 2;
			}

			// Decode with inSampleSize
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			bitmap = BitmapFactory.decodeStream(new FileInputStream(file), null, o2);

		} catch (FileNotFoundException e) {
			AppLog.e("", ATNativeAdCollection.decryptString("") + e);
		}
		return bitmap;
	}

	public static AppMediaDownloader getInstance() {
		return instance;
	}

	/**
	 * Copies in 2048-byte chunks until read returns -1 and leaves both streams open, so closing
	 * them is up to the caller.
	 */
	private void copyStream(InputStream is, OutputStream os) throws IOException {
		byte[] bytes = new byte[2048];
		int count;
		while ((count = is.read(bytes)) != -1) {
			os.write(bytes, 0, count);
		}
	}

	public interface AppMediaDownloaderListener {
		void onCompleted(String image_path);
	}
}
