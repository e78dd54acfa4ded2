/*
 * Loads an image, picking the Images2x path when the drawing scale is exactly 1. If every attempt
 * fails, it falls back to a newly created 8 by 8 image.
 */
package uk.seltedor.newstarcricket;

class c_ResourcesUtils {
    public static c_Image m_LoadMyImage(String t_url, int t_frames, int t_flags, boolean t_forceLoadSmall) {
        c_Image image;
        // At scale 1, Images in the path becomes Images2x, so Images/bat.jpg loads
        // Images2x/bat.jpg; this branch has no PNG fallback.
        if (c_GScreen.m_drawingScale == 1.0f && !t_forceLoadSmall) {
            t_url = bb_std_lang.replace(t_url, "Images", "Images2x");
            image = bb_graphics.g_LoadImage(t_url, t_frames, t_flags, false);
        } else {
            image = bb_graphics.g_LoadImage(t_url, t_frames, t_flags, false);
            // Fall back to a PNG of the same name when the JPG is missing
            if (image == null && t_url.indexOf(".jpg") != -1) {
                image = bb_graphics.g_LoadImage(bb_std_lang.replace(t_url, ".jpg", ".png"), t_frames, t_flags, false);
            }
        }
        // A failed load is logged and replaced, so callers still receive an image object.
        if (image == null) {
            bb_std_lang.print("WARNING: Could not load image:" + t_url);
            image = bb_graphics.g_CreateImage(8, 8, 1, c_Image.m_DefaultFlags);
        }
        return image;
    }
}
