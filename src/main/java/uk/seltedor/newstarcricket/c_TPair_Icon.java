/*
 * Keeps a shared pool of sixteen tiles, each with a front image and a back image, in the static
 * list m_glist. m_CreateAll empties or creates that list, loads the four back images the first
 * time only, and builds sixteen tiles; each tile adds itself to the list in its constructor.
 * m_SetUp must run afterwards because it walks m_glist. It loads the four front images for one
 * relationship code and gives each tile a front (cycling 1 to 4), a random back and a random key.
 * It then sorts on that key to shuffle the tiles and renumbers m_id in the new order.
 */
package uk.seltedor.newstarcricket;

class c_TPair_Icon implements c_IDepComparable {

/*
	 * Vars
	 */
static c_ArrayList23 m_glist;
/**
 * m_CreateAll reads slot 0 and fills slots 0 to 3, so the array needs at least four entries before
 * that call.
 */
static c_Image[] m_imgBack;
static c_Image[] m_imgFront;
/**
 * p_Compare8 orders by randomNumber only while this is 5; with any other value every pair compares
 * equal.
 */
static int m_sortby;

/**
 * m_SetUp resets this to 0 for every tile.
 */
int m_picked;
c_Image m_front;
c_Image m_back;
/**
 * One-based number (1 to 4) of the front image this tile got, so tiles with equal m_imgId share a
 * front.
 */
int m_imgId;
int randomNumber;
int m_id;

/*
	 * Constructors
	 */
{
	/* Instance variable initialisation */
	m_picked = 0;
	m_front = (c_Image) null;
	m_back = (c_Image) null;
	m_imgId = 0;
	randomNumber = 0;
	m_id = 0;
}

/*
	 * Methods
	 */
public static int m_CreateAll() {
	int i;

	// The list is reused on later calls; clearing it keeps the pool at exactly the sixteen tiles
	// built below.
	if (m_glist == (c_ArrayList23) null) {
		m_glist = new c_ArrayList23().m_ArrayList_new();
	} else {
		m_glist.p_Clear();
	}
	/* Only load back images once */
	if (m_imgBack[0] == (c_Image) null) {
		{
			i = 0;
			while (i <= 3) {
				{
					// i = 0 loads BG_1.png and i = 3 loads BG_4.png.
					m_imgBack[i] = bb_various.g_LoadMyImage2((("Images/Icons/Pairs/BG_")+(String.valueOf(i+1)))+(".png"), 1, c_Image.m_DefaultFlags, false);
				}
				i++;
			}
		}
	}
	/* Create the icons */
	{
		i = 0;
		while (i <= 15) {
			{
				// The new tile is kept even though the expression is discarded, because
				// m_TPair_Icon_new appends it to m_glist; ids run 0 to 15 before shuffling.
				new c_TPair_Icon().m_TPair_Icon_new().m_id = i;
			}
			i++;
		}
	}
	return 0;
}

public static int m_SetUp(int relationship) {
	String icon;
	int i;
	int c;

	icon = "";
	// Relationship codes 0 to 5 pick the image set; note that 5 maps to Friends and 3 to Girl, not
	// in numeric order.
	if (relationship==0) {
		icon = "Boss";
	} else if (relationship==1) {
		icon = "Team";
	} else if (relationship==2) {
		icon = "Fans";
	} else if (relationship==5) {
		icon = "Friends";
	} else if (relationship==3) {
		icon = "Girl";
	} else if (relationship==4) {
		icon = "Sponsors";
	}
	{
		i = 0;
		while (i <= 3) {
			{
				m_imgFront[i] = bb_various.g_LoadMyImage2(((((("Images/Icons/Pairs/")+(icon))+("_"))+(String.valueOf(i+1)))+(".png")), 1, c_Image.m_DefaultFlags, false);
			}
			i++;
		}
	}
	{
		c = 0;
		/* Randomise order and assign images, cycling through the four fronts */
		c_IDepEnumerator18 en = m_glist.p_ObjectEnumerator();
		while (en.p_HasNext()) {
			c_TPair_Icon c2 = (c_TPair_Icon) en.p_NextObject();
			{
				// Sort key for the shuffle; tiles with equal keys compare equal, so their order is
				// left to the sort.
				c2.randomNumber = bb_various.g_Rand(99);
				c2.m_picked = 0;
				c2.m_back = m_imgBack[bb_various.g_Rand2(0,3)];
				// c cycles 0,1,2,3,0 in list order, so tile 0 gets front 0 and tile 5 gets front
				// 1, and sixteen tiles use each front four times.
				c2.m_front = m_imgFront[c];
				c2.m_imgId = c + 1;
				c++;
				if (c > 3) {
					c = 0;
				}
			}
		}
	}
	// Must be set before sorting so p_Compare8 compares on randomNumber.
	m_sortby = 5;
	m_glist.p_Sort2(false, null);
	/* Set proper ID */
	{
		// Ids are rewritten after the sort so m_id matches each tile's shuffled position.
		c = 0;
		c_IDepEnumerator18 en = m_glist.p_ObjectEnumerator();
		while (en.p_HasNext()) {
			c_TPair_Icon c2 = (c_TPair_Icon) en.p_NextObject();
			{
				c2.m_id = c;
				c++;
			}
		}
	}
	return 0;
}

public final c_TPair_Icon m_TPair_Icon_new() {
m_glist.p_AddLast39(this);
	return this;
}

@Override
public final int p_Compare8(Object o) {
if (o==this) {
		return 0;
	} else if (m_sortby==5) {
		// Ascending order: this tile reports greater when the other's key is smaller, so it sorts
		// after it.
		if (bb_std_lang.as(c_TPair_Icon.class, o).randomNumber<randomNumber) {
			return 1;
		} else if (bb_std_lang.as(c_TPair_Icon.class, o).randomNumber>randomNumber) {
			return -1;
		}
	}
	return 0;
}

}
