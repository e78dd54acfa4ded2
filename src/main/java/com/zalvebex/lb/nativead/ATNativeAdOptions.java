package com.zalvebex.lb.nativead;

/**
 * The Class ATNativeAdOptions.
 */
public class ATNativeAdOptions {
	/** The type. */
	String type;

	/** The width. */
	int width;

	/** The height. */
	int height;

	public final static String MEDIA_TYPE_VIDEO = "Video";
	public final static String MEDIA_TYPE_IMAGE = "Image";

	String sid;

	/**
	 * Sets the height.
	 * 
	 * @param height
	 *            the new height
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * Sets the width.
	 * 
	 * @param width
	 *            the new width
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Gets the height.
	 * 
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Gets the width.
	 * 
	 * @return the width
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * Gets the type.
	 * 
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type
	 *            the new type
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Instantiates a new AT native ad options.
	 */
	public ATNativeAdOptions() {
		width = 120;
		height = 120;
		this.type = MEDIA_TYPE_IMAGE;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getSid() {
		return sid;
	}

	/** Decodes a string obfuscated with alternating XOR keys, working from the end. */
	public static String decryptString(String stringValue) {
		int length = stringValue.length();
		char[] chars = new char[length];
		for (int i = --length; i >= 0; i--) {
			chars[i] = (char) (stringValue.charAt(i) ^ 0x27);
			if (--i >= 0) {
				chars[i] = (char) (stringValue.charAt(i) ^ 0x24);
			} else {
				break;
			}
		}
		return new String(chars);
	}
}
