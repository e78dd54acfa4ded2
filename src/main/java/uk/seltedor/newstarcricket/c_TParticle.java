/*
 * Short-lived visual particles held in one static list. m_SetUp creates the list and loads the
 * star image and sound. createParticle scales its inputs and registers a particle. Each
 * m_UpdateAll moves, spins, shrinks or grows and fades every particle, and removes one once its
 * alpha drops below 0.01. m_RenderAll draws each particle as text or as an image. m_StarShower
 * emits a ring of eighteen stars and one text label, and m_Count lets other code wait until all
 * particles have gone.
 */
package uk.seltedor.newstarcricket;

class c_TParticle {

/*
	 * Vars
	 */
static c_List20 m_glist;
static c_Image m_imgStar;
static c_Sound m_sndSkill;

float x;
float y;
float dir;
float vel;
float scale;
float alpha;
float rot;
/**
 * Added to y every update, independent of direction.
 */
float grav;
/**
 * Scale multiplier per update; 1.015 grows a particle 1.5% each update.
 */
float inflate;
String colour;
String txt;
c_Image img;
int frm;

/*
	 * Constructors
	 */
{
	/* Instance variable initialisation */
	x = 0.0F;
	y = 0.0F;
	dir = 0.0F;
	vel = 0.0F;
	scale = 0.0F;
	alpha = 0.0F;
	rot = 0.0F;
	grav = 0.0F;
	inflate = 0.0F;
	colour = "";
	txt = "";
	img = (c_Image) null;
	frm = 0;
}

/*
	 * Methods
	 */
public static int m_Count() {
	// Unlike m_RenderAll and m_UpdateAll this does not check for a null list, so m_SetUp must have
	// run first.
	return m_glist.p_Count();
}

public static int createParticle(float x, float y, float dir, float vel, float scale, float alpha, float rot, float grav, float inflate, String colour, String txt, c_Image img, int frm) {
	c_TParticle p;

	p = new c_TParticle().initNew();
	p.x = x;
	p.y = y;
	p.dir = dir;
	// Fixed multipliers are applied here, so callers pass unscaled values: vel 2 is stored as 3.5
	// and scale 0.1 as 0.275.
	p.vel = vel * 1.75F;
	p.scale = scale * 2.75F;
	p.alpha = alpha;
	p.rot = rot * 0.75F;
	p.grav = grav;
	p.inflate = inflate;
	p.colour = colour;
	p.txt = txt;
	p.img = img;
	p.frm = frm;
	return 0;
}

public static int m_RenderAll() {
	c_Enumerator20 en;

	if (m_glist == (c_List20) null) {
		return 0;
	}
	en = m_glist.p_ObjectEnumerator();
	while (en.p_HasNext()) {
		en.p_NextObject().render();
	}
	return 0;
}

public static int m_SetUp() {
	// The list is only created once, while the sound and image are loaded again on every call.
	if (m_glist == (c_List20) null) {
		m_glist = new c_List20().m_List_new();
	}
	/* Load sound and graphics */
	m_sndSkill = bb_various.g_LoadMySound((("Sounds/Skill.")+(bb_.g_fmt)));
	m_imgStar = bb_various.g_LoadMyImage2("Images/Icons/Star_Grey2.png", 2, 1, false);
	return 0;
}

public static int m_StarShower(int tx, int ty, String txt, String txtCol) {
	float dir;
	int p;

	dir = 0.0F;
	{
		p = 1;
		// Eighteen steps of 20 degrees cover the full circle, from 20 up to 360.
		while (p <= 18) {
			{
				dir = dir + 20.0F;
				// Each star starts 5 units out along its own direction; even p move at 2.5 and odd
				// p at 2, before the 1.75 multiplier.
				createParticle((float) Math.cos(bb_std_lang.D2R*dir) * (float) 5 + tx, ty + (float) Math.sin(bb_std_lang.D2R*dir) * (float) 5, dir, ((p % 2)==(0))?(float) 2.5F:(float) 2, 0.1F, 1.0F, (float) bb_random.g_Rnd3(360.0F), 0.0F, 1.015F, "FFFF00", "", m_imgStar, 0);
			}
			p++;
		}
	}
	/* Add text */
	createParticle((float) tx, (float) ty, 0, 0.0F, 0.5F, 3.0F, 0.0F, 0.0F, 1.015F, "FFFFFF", bb_various.g_MyToUpper(txt), null, 0);
	bb_various.g_PlayMySound(m_sndSkill, 2, 0, 1.0F);
	return 0;
}

public static int m_UpdateAll() {
	c_Enumerator20 en;

	if (m_glist == (c_List20) null) {
		return 0;
	}
	en = m_glist.p_ObjectEnumerator();
	while (en.p_HasNext()) {
		en.p_NextObject().update();
	}
	return 0;
}

public final c_TParticle initNew() {
	// Registration needs m_glist to exist already.
	m_glist.p_AddLast26(this);
	return this;
}

public final int render() {
	float a;

	if (txt.length() != 0) {
		// Text alpha is doubled and clamped; the StarShower label starts at alpha 3 and so stays
		// fully opaque until alpha falls below 0.5, about 50 updates at the 0.965 fade.
		a = bb_various.g_ValidateMinMaxFloat(alpha * 2.0F, 0.0F, 1.0F);
		c_TScreen.m_DrawMyText(txt, x, y, 1, 1, colour, a, 2);
	} else if (img != (c_Image) null) {
		bb_graphics.g_SetAlpha(bb_various.g_ValidateMinMaxFloat(alpha, 0.0F, 1.0F), 0);
		bb_various.g_SetHexColour(colour);
		// The per-particle scale is multiplied by the global draw scale at draw time.
		bb_graphics.g_DrawImage2(img, x, y, rot, scale * bb_.g_drawscl, scale * bb_.g_drawscl, frm);
	}
	return 0;
}

public final int update() {
	// A direction of exactly 0 skips movement, so such a particle moves only by gravity;
	// StarShower's text uses this.
	if (dir != 0.0F) {
		x = x + (float) Math.cos(dir * bb_std_lang.D2R) * vel;
		y = y + (float) Math.sin(dir * bb_std_lang.D2R) * vel;
	}
	y = y + grav;
	rot = rot + vel * 10.0F;
	// Speed drops 4% per update and rotation advances by ten times the current speed, so spinning
	// slows as the particle slows.
	vel = vel * 0.96F;
	scale = scale * inflate;
	// Starting from alpha 1 it takes about 130 updates at 0.965 to pass below 0.01.
	alpha = alpha * 0.965F;
	/* All gone? */
	if (alpha < 0.01F) {
		// Removal happens from inside m_UpdateAll's walk over the same list.
		m_glist.p_RemoveFirst6(this);
	}
	return 0;
}

}
