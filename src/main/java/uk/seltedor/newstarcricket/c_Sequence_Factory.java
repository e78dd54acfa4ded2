package uk.seltedor.newstarcricket;

/**
 * Parses a sequence line, giving one image per frame, into a GelSequence with a single drawing
 * child.
 */
class c_Sequence_Factory extends c_SceneFactory implements c_BufferParsable
{
	static c_Stack21 m_sources;
	static int[] m_imgname;

	// Called to initialise a new instance
	public final c_Sequence_Factory m_Sequence_Factory_new()
	{
		super.m_SceneFactory_new();

		return this;
	}

	@Override
	public final int p_Parse(String declarationLine)
	{
		c_ParseBuffer.m_ExpandLine2(false);
		int[] buffer = c_ParseBuffer.m_activeBuff;
		int nameEnd = 1;
		// The scan starts at buffer index 1, so the first character of the line is skipped. The
		// name must contain a comma, or the scan runs off the buffer.
		int c = buffer[1];
		int bufferIndex = -1;
		int tokenLine = -1;

		// Copy the image name up to the first comma, noting where the '#' frame placeholder sits
		for (; c != ','; c = buffer[nameEnd])
		{
			if (c == '#')
			{
				// tokenLine holds the placeholder's position in m_imgname, which is offset by one
				// from buffer.
				tokenLine = nameEnd - 1;
			}

			m_imgname[nameEnd - 1] = c;
			nameEnd++;
		}

		int totalPos = tokenLine;

		int i = nameEnd + 1;
		int frameCount = 0;

		// Each comma-separated token replaces the placeholder, giving one image per frame
		while (bufferIndex != ')')
		{
			bufferIndex = buffer[i];
			if ((bufferIndex != ',') && (bufferIndex != ')'))
			{
				m_imgname[totalPos] = bufferIndex;
				totalPos++;
			}
			else
			{
				// Append the rest of the image name that follows the placeholder
				for (int j = tokenLine + 2; j < nameEnd; j++)
				{
					m_imgname[totalPos] = buffer[j];
					totalPos++;
				}

				c_GImage img = c_AtlasManager.m_GetAtlasedImage2(m_imgname, 0, totalPos);

				m_sources.p_Push61(img);

				totalPos = tokenLine;

				frameCount++;
			}

			i++;
		}

		c_GelSequence sequence = c_Instance27.m_Allocate();
		
		if (m_rootStackTop >= 0)
		{
			sequence.p_SetParent(m_rootStack[m_rootStackTop]);
		}

		c_GScreen.m_loading.m_content.p_AddLast5(sequence);

		m_SetGelForDoodads(sequence);

		sequence.m_sources = m_sources.p_ToArray();
		// The shared stack is cleared so the next sequence starts empty.
		m_sources.p_Clear();

		// Assume the first image in the sequence has the correct dimensions,
		// so create the child element with those
		c_GImage srcImg = sequence.m_sources[0];

		c_GelDraw childGel = c_GelDraw.m_Create(srcImg, 0.0f, 0.0f, 0.0f, 0.0f, "");

		sequence.p_AddChild(childGel);

		c_GScreen.m_loading.m_content.p_AddLast5(childGel);

		sequence.m_first = 0.0f;
		sequence.m_frameCount = frameCount;
		// The sequence spans the current animation, from frame 0 to its length minus one.
		sequence.m_last = (c_Animation_Factory.m_currentAnimLength - 1.0f);

		c_ParseBuffer.m_NextLine();

		return 0;
	}


};
