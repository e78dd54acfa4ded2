package uk.seltedor.newstarcricket;

class Particle {

/*
	 * Vars
	 */
static ParticleList list;
static GameImage imgStar;
static GameSound sndSkill;

float x;
float y;
float dir;
float vel;
float scale;
float alpha;
float rot;
float grav;
float inflate;
String colour;
String txt;
GameImage img;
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
	img = (GameImage) null;
	frm = 0;
}

/*
	 * Methods
	 */
public static int count() {
	return list.count();
}

/**
 * Velocity, scale and rotation are scaled on creation, so callers pass unscaled values.
 */
public static int createParticle(float x, float y, float dir, float vel, float scale, float alpha, float rot, float grav, float inflate, String colour, String txt, GameImage img, int frm) {
	Particle p;

	p = new Particle().initNew();
	p.x = x;
	p.y = y;
	p.dir = dir;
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

public static int renderAll() {
	ParticleEnumerator en;

	if (list == (ParticleList) null) {
		return 0;
	}
	en = list.objectEnumerator();
	while (en.hasNext()) {
		en.nextObject().render();
	}
	return 0;
}

public static int setUp() {
	if (list == (ParticleList) null) {
		list = new ParticleList().initNew();
	}
	/* Load sound and graphics */
	sndSkill = Various.loadMySound((("Sounds/Skill.")+(GameGlobals.fileFormat)));
	// Must be called before any particle is made, since initNew adds to list without a null check.
	imgStar = Various.loadMyImage2("Images/Icons/Star_Grey2.png", 2, 1, false);
	return 0;
}

public static int starShower(int tx, int ty, String txt, String txtCol) {
	float dir;
	int p;

	dir = 0.0F;
	{
		p = 1;
		while (p <= 18) {
			{
				// Eighteen steps of 20 degrees make one full ring; even particles move a bit
				// faster, 2.5 against 2.
				dir = dir + 20.0F;
				createParticle((float) Math.cos(StdLang.DEG_TO_RAD*dir) * (float) 5 + tx, ty + (float) Math.sin(StdLang.DEG_TO_RAD*dir) * (float) 5, dir, ((p % 2)==(0))?(float) 2.5F:(float) 2, 0.1F, 1.0F, (float) RandomUtil.randomFloat(360.0F), 0.0F, 1.015F, "FFFF00", "", imgStar, 0);
			}
			p++;
		}
	}
	/* Add text */
	createParticle((float) tx, (float) ty, 0, 0.0F, 0.5F, 3.0F, 0.0F, 0.0F, 1.015F, "FFFFFF", Various.myToUpper(txt), null, 0);
	Various.playMySound(sndSkill, 2, 0, 1.0F);
	return 0;
}

public static int updateAll() {
	ParticleEnumerator en;

	if (list == (ParticleList) null) {
		return 0;
	}
	en = list.objectEnumerator();
	while (en.hasNext()) {
		en.nextObject().update();
	}
	return 0;
}

public final Particle initNew() {
	list.addLast(this);
	return this;
}

public final int render() {
	float a;

	if (txt.length() != 0) {
		a = Various.validateMinMaxFloat(alpha * 2.0F, 0.0F, 1.0F);
		Screen.drawMyText(txt, x, y, 1, 1, colour, a, 2);
	} else if (img != (GameImage) null) {
		Graphics.setAlpha(Various.validateMinMaxFloat(alpha, 0.0F, 1.0F), 0);
		Various.setHexColour(colour);
		Graphics.drawImage2(img, x, y, rot, scale * GameGlobals.drawScale, scale * GameGlobals.drawScale, frm);
	}
	return 0;
}

public final int update() {
	// Zero direction means no movement, so the text particle only inflates and fades.
	if (dir != 0.0F) {
		x = x + (float) Math.cos(dir * StdLang.DEG_TO_RAD) * vel;
		y = y + (float) Math.sin(dir * StdLang.DEG_TO_RAD) * vel;
	}
	y = y + grav;
	rot = rot + vel * 10.0F;
	vel = vel * 0.96F;
	scale = scale * inflate;
	// Alpha drops by 3.5 percent a frame; a star starting at 1 passes below 0.01 after about 130
	// frames.
	alpha = alpha * 0.965F;
	/* All gone? */
	if (alpha < 0.01F) {
		// The particle removes itself from the list during updateAll's walk over that same list.
		list.removeFirst(this);
	}
	return 0;
}

}
