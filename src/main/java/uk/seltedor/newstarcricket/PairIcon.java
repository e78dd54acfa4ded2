package uk.seltedor.newstarcricket;

/**
 * Sixteen icons live in the static list; images are shared statics, and setUp must run after
 * createAll so every icon has a front and back.
 */
class PairIcon implements SortableObject {

/*
	 * Vars
	 */
static ObjectArrayList list;
static GameImage[] backImages;
static GameImage[] frontImages;
static int sortBy;

int picked;
GameImage front;
GameImage back;
int imgId;
int randomNumber;
int id;

/*
	 * Constructors
	 */
{
	/* Instance variable initialisation */
	picked = 0;
	front = (GameImage) null;
	back = (GameImage) null;
	imgId = 0;
	randomNumber = 0;
	id = 0;
}

/*
	 * Methods
	 */
public static int createAll() {
	int i;

	if (list == (ObjectArrayList) null) {
		list = new ObjectArrayList().initNew();
	} else {
		list.clear();
	}
	/* Only load back images once */
	if (backImages[0] == (GameImage) null) {
		{
			i = 0;
			while (i <= 3) {
				{
					backImages[i] = Various.loadMyImage2((("Images/Icons/Pairs/BG_")+(String.valueOf(i+1)))+(".png"), 1, GameImage.DEFAULT_FLAGS, false);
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
				// initNew appends to list, so icons land in list order with ids 0 to 15.
				new PairIcon().initNew().id = i;
			}
			i++;
		}
	}
	return 0;
}

public static int setUp(int relationship) {
	String icon;
	int i;
	int c;

	icon = "";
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
				frontImages[i] = Various.loadMyImage2(((((("Images/Icons/Pairs/")+(icon))+("_"))+(String.valueOf(i+1)))+(".png")), 1, GameImage.DEFAULT_FLAGS, false);
			}
			i++;
		}
	}
	{
		c = 0;
		/* Randomise order and assign images, cycling through the four fronts */
		ObjectEnumerator en = list.objectEnumerator();
		while (en.hasNext()) {
			PairIcon c2 = (PairIcon) en.nextObject();
			{
				c2.randomNumber = Various.rand(99);
				c2.picked = 0;
				c2.back = backImages[Various.rand2(0,3)];
				// c cycles 0,1,2,3, so each of the four fronts goes to four icons, giving matched
				// pairs; imgId is 1 to 4.
				c2.front = frontImages[c];
				c2.imgId = c + 1;
				c++;
				if (c > 3) {
					c = 0;
				}
			}
		}
	}
	sortBy = 5;
	// Sorting by randomNumber shuffles the list; equal random numbers compare as 0, so their order
	// is left to the sort.
	list.sort(false, null);
	/* Set proper ID */
	{
		c = 0;
		ObjectEnumerator en = list.objectEnumerator();
		while (en.hasNext()) {
			PairIcon c2 = (PairIcon) en.nextObject();
			{
				// Ids are reassigned after the shuffle so id matches the new list position.
				c2.id = c;
				c++;
			}
		}
	}
	return 0;
}

public final PairIcon initNew() {
list.addLast(this);
	return this;
}

@Override
public final int compare(Object o) {
if (o==this) {
		return 0;
	} else if (sortBy==5) {
		if (StdLang.as(PairIcon.class, o).randomNumber<randomNumber) {
			return 1;
		} else if (StdLang.as(PairIcon.class, o).randomNumber>randomNumber) {
			return -1;
		}
	}
	return 0;
}

}
