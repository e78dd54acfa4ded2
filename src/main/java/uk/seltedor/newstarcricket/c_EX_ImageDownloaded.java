/*
 * Reports whether a downloadable image, named by its single tuple argument, is ready to use. The
 * name is resolved through c_DownloadImageManager on each read.
 */
package uk.seltedor.newstarcricket;

class c_EX_ImageDownloaded extends c_ExpressionWithTuple
{
	static c_EX_ImageDownloaded m__pool;
	static c_EX_ImageDownloaded m_inst;
	public final c_EX_ImageDownloaded m_EX_ImageDownloaded_new()
	{
		super.m_ExpressionWithTuple_new();
		return this;
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_EX_ImageDownloaded().m_EX_ImageDownloaded_new());
	}
	public final float p_AsFloat()
	{
		// Looks the image up by the string form of the first child each time it is read, so the
		// result can change once a download finishes.
		c_DownloadImageDefinition t_d = c_DownloadImageManager.m_GetDefinition(m_children[0].p_AsString());
		// An unknown name (null definition) and an image that is not yet available both give 0.
		if (t_d != null && t_d.p_Available())
		{
			return 1.0f;
		}
		return 0.0f;
	}
	public final boolean p_AsBool()
	{
		// Only 1.0 maps to true, and p_AsFloat returns only 0 or 1.
		return ((int)p_AsFloat()) == 1;
	}
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		// Asks the phrase parser to read a tuple for the argument after the token.
		c_Phrase.m_RequestTuple();
		return c_Instance199.m_Allocate();
	}
	public final int p_Bake2(c_PooledNode2 t_e)
	{
		// Does nothing, so the result is never folded into a constant, which keeps the
		// availability check live.
		return 0;
	}
	public final int p_ParamsAfter()
	{
		return 1;
	}
	public final String p_token()
	{
		return "imgdownloaded";
	}
}
