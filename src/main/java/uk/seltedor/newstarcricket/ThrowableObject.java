package uk.seltedor.newstarcricket;

//////////////////////////////////////////////////////////////

/**
 * Exception object for errors thrown within Java.
 */
class ThrowableObject extends RuntimeException
{
    ThrowableObject()
    {
        // A fixed message with no cause, so the stack trace is the only clue to where it was
        // thrown.
        super("Uncaught Monkey Exception");
    }

}
