package uk.seltedor.newstarcricket;

/**
 * A scrollable strip of panels: chained children widen touchWidth, which bounds how far xOffset
 * can drag left.
 */
class Panel extends Gadget {

/*
	 * Vars
	 */
int style;
float body;
int bodyStyle;
float bodyAlpha;
boolean canScroll;
float touchWidth;
float slideX;
boolean touching;
float touchStartX;
float touchStartY;

/*
	 * Constructors
	 */
{
	/* Instance variable initialisation */
	style = 0;
	body = 0.0F;
	bodyStyle = 0;
	bodyAlpha = 0.0F;
	canScroll = false;
	touchWidth = 0.0F;
	slideX = 0.0F;
	touching = false;
	touchStartX = 0.0F;
	touchStartY = 0.0F;
}

/*
	 * Methods
	 */

public static Panel createPanel(String name, String txt, int x, int y, int w, int h, String col, String txtCol, float alph, int style, int body, int bodyStyle, float bodyAlpha, int fntSize, GameImage img) {
	Panel p;

	p = new Panel().initPanel();
	p.name = name;
	p.desiredX = p.x = x;
	p.desiredY = p.y = y;
	p.w = w;
	p.h = h;
	p.alpha = alph;
	p.colour = col;
	p.textColour = txtCol;
	p.style = style;
	p.body = body;
	p.bodyStyle = bodyStyle;
	p.bodyAlpha = bodyAlpha;
	p.fontSize = Various.validateMinMax(fntSize, 0, StdLang.length(Screen.font) - 1);
	p.setText2(txt, "", -1, -1, 1.0F);
	p.image = img;
	return p;
}

public final Panel initPanel() {
	super.initNew();
	return this;
}

public final int chainPanel(Gadget p) {
	Various.appLog(("ChainPanel:")+(p.name));
	children.addLast(p);
	canScroll = true;
	// Each chained gadget adds its width, so three 640-wide panels allow scrolling to -1920.
	touchWidth = touchWidth + p.w;
	return 0;
}

@Override
public final int draw() {
	if (activeGadget != (Gadget) null) {
		activeGadget.draw();
		return 0;
	} else if (hidden != 0) {
		return 0;
	}
	int x1 = (int) (x + xOffset);
	int y1 = (int) (y + yOffset);
	/* Don't draw if offscreen */
	if ((x1 + w < 0.0F) || (x1 > 640.0F)) {
		return 0;
	}
	/* Load in correct colour */
	Various.setHexColour(colour);
	/* Draw simple image if available */
	if (image != (GameImage) null) {
		Graphics.drawImage2(image, x1, y1, 0.0F, GameGlobals.drawScale, GameGlobals.drawScale, 0);
	} else {
		/* Background image */
		Various.setHexColour(colour);
		Graphics.setAlpha(alpha, 0);
		// Scales the gadget image to w by h, e.g. w 320 over a 64-wide image gives 5.
		Graphics.drawImageRect2(gadgetImage, x1, y1, 0, 0, gadgetImage.width(), gadgetImage.height(), 0.0F, w / gadgetImage.width(), h / gadgetImage.height(), 0);
		/* Text */
		drawGadgetText(0);
		/* Display body? */
		if (body > 0.0F) {
			/* Display background */
			Graphics.setAlpha(bodyAlpha, 0);
			// The body sits directly below the header, stretched to body pixels high.
			Graphics.drawImageRect2(gadgetImage, x1, y1 + h, 0, 0, gadgetImage.width(), gadgetImage.height(), 0.0F, w / gadgetImage.width(), (float) body / (float) gadgetImage.height(), 0);
		}
	}
	/* Defaults */
	Graphics.setColor(255.0F, 255.0F, 255.0F, 0);
	Graphics.setAlpha(1.0F, 0);
	return 0;
}

@Override
public final int hit() {
	return 0;
}

@Override
public final int update() {
	GadgetEnumerator en;
	Gadget c;

	/* Ease towards desired y */
	if (desiredY != y) {
		// Moves a tenth of the remaining gap each frame, so y approaches desiredY without
		// overshooting.
		y = y + (desiredY - y) * 0.1F;
	}
	/* Should we scroll? */
	if (canScroll == false) {
		return 0;
	}
	if (touching == false) {
		/* Touch start? */
		if (Screen.mouseDown != 0) {
			if (mouseOver() != 0) {
				touching = true;
			} else {
				{
					en = getChildren().objectEnumerator();
					while (en.hasNext()) {
						c = (Gadget) en.nextObject();
						{
							// A press on a chained child panel also starts dragging the whole
							// strip.
							if (StdLang.as(Panel.class, c)!=null) {
								if (c.mouseOver() != 0) {
									touching = true;
								}
							}
						}
					}
				}
			}
			/* Setup for touch */
			if (touching) {
				touchStartX = Screen.mouseX;
				touchStartY = Screen.mouseY;
				// Returns on the press frame, so movement only applies from the next frame.
				return 0;
			}
		}
		if (xOffset != slideX) {
			// When not dragging, xOffset eases a tenth of the way toward slideX each frame.
			xOffset = xOffset + (slideX - xOffset) * 0.1F;
			offsetPosition(xOffset, 0.0F);
		}
	} else {
		if (Screen.mouseDown != 0) {
			/* Continue */
			if (touchStartX != Screen.mouseX) {
				/* Scroll */
				offsetPosition(Various.validateMinMaxFloat(xOffset + (Screen.mouseX - touchStartX), -touchWidth, 0.0F), 0.0F);
				touchStartX = Screen.mouseX;
				touchStartY = Screen.mouseY;
			}
		} else {
			/* Done. Set slideX to nearest interesting position */
			{
				en = children.objectEnumerator();
				while (en.hasNext()) {
					c = (Gadget) en.nextObject();
					{
						if (StdLang.as(Panel.class, c)!=null) {
							// On release, snaps to the first child at the same y whose left edge
							// is within 320 of the origin.
							if ((c.y == y) && ((c.x + c.xOffset > -320.0F) && (c.x + c.xOffset < 320.0F))) {
								slideX = -c.x;
								touching = false;
								return 0;
							}
						}
					}
				}
			}
			// No child qualified, so the strip slides back to this panel's own x.
			slideX = x;
			touching = false;
		}
	}
	return 0;
}

}
