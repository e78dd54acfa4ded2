package uk.seltedor.newstarcricket;

class CullFactory extends SceneFactory implements BufferParsable
{
	int	fmt	= 0;
	
	public final CullFactory init( int t_f )
	{
		super.init();
		fmt = t_f;
		return this;
	}
	public final CullFactory init2()
	{
		super.init();
		return this;
	}
	@Override
	public final int parse( String t_word )
	{
		// The numbers are read in order: x, y, then width and height, then an optional colour.
		Phrase.parseFromBuffer( null, 0 );
		Phrase o = Phrase.parsed.popTupleContents();
		workTrans.setIdentity();
		workTrans.x = o.popFloat( 0 );
		workTrans.y = o.popFloat( 0 );
		float width = o.popFloat( 0 );
		float height = o.popFloat( 0 );

		// format 1 gives the far corner instead of the size
		if( fmt == 1 )
		{
			width -= workTrans.x;
			height -= workTrans.y;
		}
		// The box is turned into coordinates relative to the current origin before it is copied to
		// the gel.
		workTrans.invConcat( origin[ originStack ] );

		// Every cull gel is parented to the current root, queued on the loading screen, and
		// registered for doodads.
		GelCull gel = GelCullPool.allocate();
		gel.trans.copyFrom( workTrans );
		gel.width = width;
		gel.height = height;
		gel.colour = o.popColour( null );
		gel.setParent( rootStack[ rootStackTop ] );
		gel.parseCaveats();
		GScreen.loading.content.addLast5( gel );
		setGelForDoodads( gel );

		o.shelve();
		return 0;
	}
}
