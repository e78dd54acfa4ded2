/*
 * Runs a polled state machine that prepares a game's downloadable content, either from a remote
 * server or from files already on disk. m_Setup chooses an online or offline start state, and each
 * m_Update call runs the handler for the current state. The online path fetches rootConfig.uis and
 * then the cohort's own .uis file, and waits while the game queues catalogue, add-file and
 * exclude-file commands before calling m_PrepDLC. The queued commands then build a name-to-URL
 * list in m_allCohortFiles, which is downloaded as a generated catalogue, or checked on disk when
 * offline. Every transition goes through m_SetState, which resets the timeout clock and reports
 * the new state to the callbacks.
 */
package uk.seltedor.newstarcricket;

class c_Cloud
{
	//Game-specific data
	static c_CloudCallbacks m_cloudCallbacks;
	
	//Working data
	static c_StringMap3 m_configStrings;
	/**
	 * Set once rootConfig.uis downloads and cleared in m_SetupFlowDone; while it is set, the
	 * offline start state refuses to proceed and disables the flow.
	 */
	static boolean m_mustFinishUpdating;
	/**
	 * Set only when the offline root config is found on disk; m_PrepDLC uses it to pick the
	 * offline or online compilation state.
	 */
	static boolean m_offlineModeActive;
	static String m_externalRootURL;
	static String m_localServerPath;
	static String m_assetsPath;
	/**
	 * Current state, read by m_Update; it should only be changed through m_SetState so that the
	 * entry time and callbacks stay in step.
	 */
	static int m_state;
	/**
	 * Millisecond time of the last m_SetState call; m_Timeout measures against it, so each timeout
	 * counts from entry into the current state.
	 */
	static float m_stateEnterTime;
	static c_ArrayList26 m_commands;
	/**
	 * Position of the next command in m_commands during online compilation; a command advances it
	 * only once it reaches a final result.
	 */
	static int m_commandIndex;
	static String[] m_allCatalogFilesOnDisk;
	/**
	 * Maps each file name to its download URL; adding a name that already exists replaces its URL.
	 */
	static c_StringMap3 m_allCohortFiles;
	static c_CloudListener m_catListener;
	
	static int m_CLD_Uninitialized;
	static int m_CLD_Ready;
	static int m_CLD_GetRootConfig;
	static int m_CLD_GetRootConfig_Offline;
	static int m_CLD_WaitForRootConfig;
	static int m_CLD_WaitForCohortReady;
	static int m_CLD_WaitForCohortReady_Offline;
	static int m_CLD_WaitForCohortRootConfig;
	static int m_CLD_WaitForCohortFileCatalogue;
	static int m_CLD_WaitForPrepDLC;
	static int m_CLD_WaitForCohortFileCompilation;
	static int m_CLD_WaitForCohortFileCompilation_Offline;
	static int m_CLD_CheckAndParseAllOfflineFiles;
	
	static int m_CLD_Disabled_FailedToGetRootConfig;
	static int m_CLD_Disabled_FailedToGetCohortRootConfig;
	static int m_CLD_Disabled_FailedToGetCohortFiles;
	static int m_CLD_Disabled_FailedToCollectFilesForInternalRequest;
	static int m_CLD_Disabled_CohortDidNotRequestFiles;
	static int m_CLD_Disabled_RootConfigFileHasNoCohort;
	static int m_CLD_Disabled_OfflineModeMissingFiles;
	
	/**
	 * These timeouts are compared with a difference of millisecond clock readings, so they are in
	 * milliseconds.
	 */
	static float m_WaitForRootConfig_Timeout;
	static float m_WaitForCohortRootConfig_Timeout;
	static float m_WaitForCohortFileCatalogue_Timeout;
	
	/**
	 * The value is logged only when the key exists; a missing key quietly returns defaultValue.
	 */
	public static String m_GetGameConfigurationString(String key, String defaultValue)
	{
		if(m_configStrings.p_Contains(key))
		{
			m_CLPrint("Get GCS: [" + key + "] : [" + m_configStrings.p_Get(key) + "]");
		}
		
		return m_configStrings.p_Contains(key) ? m_configStrings.p_Get(key) : defaultValue;
	}

	public static boolean m_HasGameConfigurationValue(String key)
	{
		return m_configStrings.p_Contains(key) ? true : false;
	}
	
	public static void m_CLPrint(String msg)
	{
		bb_std_lang.print("Cloud: " + msg);
	}
	
	/**
	 * Only this entry point stores the external root URL; m_Setup_Internal alone keeps whatever
	 * URL was set before.
	 */
	public static void m_Setup(String erURL, String lclPath, String asstsPth, c_CloudCallbacks clCallbacks)
	{
		
		m_externalRootURL = erURL;
		
		m_Setup_Internal(lclPath, asstsPth, clCallbacks);
	}
	
	public static void m_Setup_Internal(String lclPath, String asstsPth, c_CloudCallbacks clCallbacks)
	{
		m_localServerPath = lclPath;
		m_assetsPath = asstsPth;
		// The callbacks must be assigned before m_SetState below, because m_SetState reports the
		// new state through them.
		m_cloudCallbacks = clCallbacks;
		m_commands.p_Clear();

		// The start state depends on connectivity at setup time; offline begins by looking for
		// rootConfig.uis on disk.
		m_SetState(Skn3CheckOnline.IsOnline() ? m_CLD_GetRootConfig : m_CLD_GetRootConfig_Offline);
		
		c_CatalogueManager.m_Get().p_AddListener(m_catListener);
		
		m_offlineModeActive = false;
	}
	
	/**
	 * Ignored outside the WaitForPrepDLC state, so it must follow the command calls for the same
	 * cohort. It rewinds the command cursor, sorts the queue and empties the file list before
	 * compilation starts.
	 */
	public static void m_PrepDLC()
	{
		if(m_state != c_Cloud.m_CLD_WaitForPrepDLC)
			return;
		
		m_commandIndex = 0;
		
		m_commands.p_Sort2(false,null);
		
		m_allCohortFiles.p_Clear();
		
		m_SetState(m_offlineModeActive ? m_CLD_WaitForCohortFileCompilation_Offline : m_CLD_WaitForCohortFileCompilation);
	}
	
	// Command types: 0 = catalogue, 1 = add file, 2 = exclude file
	public static void m_CommandAddCatalogue(String file, String url)
	{
		if(m_state != c_Cloud.m_CLD_WaitForPrepDLC)
			return;
		
		c_CloudCommand cmd = new c_CloudCommand().m_CloudCommand_new();
		
		cmd.m_type = 0;
		cmd.m_file = file;
		cmd.m_url = url;
		
		m_commands.p_Add44(cmd);
	}
	
	/**
	 * Only valid while waiting for the cohort catalogue; in any other state the call is ignored.
	 * Stale DLC files are purged before the flow is marked done.
	 */
	public static void m_CohortFileCatalogueReady()
	{
		if(m_state != m_CLD_WaitForCohortFileCatalogue)
			return;
		
		c_DLCService.m_PurgeStaleDLCFiles();
		m_SetupFlowDone();
	}
	
	public static void m_CohortFileCatalogueFail()
	{
		if(m_state != m_CLD_WaitForCohortFileCatalogue)
			return;
		
		m_SetState(m_CLD_Disabled_FailedToGetCohortFiles);
	}
	
	public static void m_CommandAddFile(String file, String url)
	{
		if(m_state != c_Cloud.m_CLD_WaitForPrepDLC)
			return;
		
		c_CloudCommand cmd = new c_CloudCommand().m_CloudCommand_new();
		
		cmd.m_type = 1;
		cmd.m_file = file;
		cmd.m_url = url;
		
		m_commands.p_Add44(cmd);
	}
	
	public static void m_CommandExcludeFile(String file)
	{
		if(m_state != c_Cloud.m_CLD_WaitForPrepDLC)
			return;
		
		c_CloudCommand cmd = new c_CloudCommand().m_CloudCommand_new();
		
		cmd.m_type = 2;
		cmd.m_file = file;
		
		m_commands.p_Add44(cmd);
	}
	
	/**
	 * Only the states listed here do work; Ready, Uninitialized, WaitForPrepDLC's empty handler
	 * and every disabled state leave the machine where it is.
	 */
	public static void m_Update()
	{
		if(m_state == m_CLD_GetRootConfig)
			m_GetRootConfig();
		else if(m_state == m_CLD_WaitForRootConfig)
			m_WaitForRootConfig();
		else if(m_state == m_CLD_WaitForCohortReady)
			m_WaitForCohortReady();
		else if(m_state == m_CLD_WaitForCohortRootConfig)
			m_WaitForCohortRootConfig();
		else if(m_state == m_CLD_WaitForPrepDLC)
			m_WaitForPrepDLC();
		else if(m_state == m_CLD_WaitForCohortFileCompilation)
			m_WaitForCohortFileCompilation();
		else if(m_state == m_CLD_WaitForCohortFileCatalogue)
			m_WaitForCohortFileCatalogue();
		else if (m_state == m_CLD_GetRootConfig_Offline)
			m_GetRootConfig_Offline();
		else if (m_state == m_CLD_WaitForCohortReady_Offline)
			m_WaitForCohortReady_Offline();
		else if (m_state == m_CLD_WaitForCohortFileCompilation_Offline)
			m_WaitForCohortFileCompilation_Offline();
		else if (m_state == m_CLD_CheckAndParseAllOfflineFiles)
			m_CheckAndParseAllOfflineFiles();
	}
	
	
	public static void m_GetRootConfig()
	{
		// Defaults to failure, so losing connectivity between setup and this call disables the
		// flow.
		int nextState = m_CLD_Disabled_FailedToGetRootConfig;
		
		if(Skn3CheckOnline.IsOnline())
		{
			m_commands.p_Clear();
			// The root config is fetched from the root URL itself, not from a cohort folder.
			m_FetchFiles(new String[]{"rootConfig.uis"},false);
			nextState = m_CLD_WaitForRootConfig;
		}
		
		m_SetState(nextState);
	}
	
	public static void m_GetRootConfig_Offline()
	{
		if(m_mustFinishUpdating)
		{
			m_SetState(m_CLD_Disabled_FailedToGetRootConfig);
			return;
		}
		
		int nextState = m_CLD_Disabled_FailedToGetRootConfig;
		
		if(m_ExistsFile("rootConfig.uis",true))
		{
			m_offlineModeActive = true;
			// The cohort flag is reset to 0, so the flow waits for the game to decide the cohort
			// again before looking for the cohort file.
			m_cloudCallbacks.p_SetCohortReady(0);
			
			nextState = m_CLD_WaitForCohortReady_Offline;
		}
		
		m_SetState(nextState);
	}
	
	public static void m_WaitForRootConfig()
	{
		// A timeout here falls back to the offline path instead of failing outright.
		if(m_Timeout(m_WaitForRootConfig_Timeout))
		{
			m_CLPrint("WaitForRootConfig Timeout!");
			m_SetState(c_Cloud.m_CLD_GetRootConfig_Offline);
			return;
		}
		
		int state = c_DLCService.m_AssetsGetLoadState();
		
		int nextState = state;
		
		if(state == c_DLCService.m_LoadSuccess()) 
		{
			nextState = m_CLD_WaitForCohortReady;
			// On success the cohort flag is reset, the assets path is marked dirty, the
			// must-finish flag is set and saved, and the random seed is taken from the clock.
			m_cloudCallbacks.p_SetCohortReady(0);
			c_PathStack.m_DirtyPath(m_assetsPath);
			m_mustFinishUpdating = true;
			m_cloudCallbacks.p_Save();
			bb_random.g_Seed = bb_app.g_Millisecs();
		}
		else if(state == c_DLCService.m_LoadFail()){
			nextState = m_CLD_Disabled_FailedToGetRootConfig;
		}
		else
		{
			// While the load is still pending the method returns without calling m_SetState, so
			// the entry time and the running timeout are kept.
			return;
		}
		
		m_SetState(nextState);
	}
	
	public static void m_WaitForCohortReady()
	{
		if(m_cloudCallbacks.p_GetCohortReady() == 1)
		{
			//Cohort is known. Fetch its cohort file.
			m_FetchFiles(new String[]{ m_GetCohortFileID() + ".uis"},true);
			m_SetState(m_CLD_WaitForCohortRootConfig);
		}
	}
	
	public static void m_WaitForCohortReady_Offline()
	{
		int nextState = m_state;
		
		if(m_cloudCallbacks.p_GetCohortReady() == 1)
		{
			// No disk refresh happens here; this relies on the file list read by
			// m_GetRootConfig_Offline. Offline mode goes straight to waiting for PrepDLC.
			nextState = m_ExistsFile(m_GetCohortFileID() + ".uis",false) ? 
						m_CLD_WaitForPrepDLC :
						m_CLD_Disabled_FailedToGetCohortRootConfig;
						
			m_SetState(nextState);
		}
	}
	
	public static void m_WaitForCohortRootConfig()
	{
		
		// Unlike the root config wait, a timeout here disables the flow with no offline fallback.
		if(m_Timeout(m_WaitForCohortRootConfig_Timeout))
		{
			m_CLPrint("WaitForCohortRootConfig Timeout!");
			m_SetState(m_CLD_Disabled_FailedToGetCohortRootConfig);
			
			return;
		}
		
		int state = c_DLCService.m_AssetsGetLoadState();
		
		int nextState = state;
		
		if(state == c_DLCService.m_LoadSuccess()) 
		{
			nextState = m_CLD_WaitForPrepDLC;
			c_PathStack.m_DirtyPath(m_assetsPath);
		}
		else if(state == c_DLCService.m_LoadFail()){
			nextState = m_CLD_Disabled_FailedToGetCohortRootConfig;
		}
		else
		{
			return;
		}
		
		m_SetState(nextState);
	}
	
	/**
	 * Holding state with no work; it ends only when the game calls m_PrepDLC after queuing its
	 * commands.
	 */
	public static void m_WaitForPrepDLC()
	{
	
	}
	
	// Command states: 0 = pending, 1 = downloading, 2 = success, -1 = fail
	public static void m_WaitForCohortFileCompilation()
	{
		if(m_commandIndex >= m_commands.p_Size())
		{
			if(m_allCohortFiles.p_Count() > 0)
			{
				m_GenerateAndFetchDownloadCatalogue();
				m_SetState(c_Cloud.m_CLD_WaitForCohortFileCatalogue);
			}
			else{
				m_SetupFlowDone();
			}
			return;
		}
		
		c_CloudCommand cur = m_commands.p_Get3(m_commandIndex);
		
		switch(cur.m_type)
		{
			case 0:
				m_ProcessCommandCatalogue(cur);
				break;
			case 1:
				m_ProcessCommandAddFile(cur);
				break;
			case 2:
				m_ProcessCommandExcludeFile(cur);
				break;
		}
		
		// A command that failed, with state -1, disables the whole flow; the remaining commands
		// are not run.
		if(cur.m_state == -1)
		{
			m_SetState(m_CLD_Disabled_FailedToCollectFilesForInternalRequest);
		}
	}
	
	/**
	 * The only exit from this state besides the timeout is an outside call to
	 * m_CohortFileCatalogueReady or m_CohortFileCatalogueFail.
	 */
	public static void m_WaitForCohortFileCatalogue()
	{
		if(m_Timeout(m_WaitForCohortFileCatalogue_Timeout))
		{
			m_CLPrint("WaitForCohortFileCatalogue Timeout!");
			m_SetState(m_CLD_Disabled_FailedToGetCohortFiles);
		}
	}
	
	
	/**
	 * Unlike the online version, all commands are handled in a single call, because no downloads
	 * need to be waited on.
	 */
	public static void m_WaitForCohortFileCompilation_Offline()
	{
		for(int i=0;i<m_commands.p_Size();i++)
		{
			c_CloudCommand cur = m_commands.p_Get3(i);
			
			switch(cur.m_type)
			{
				case 0:
					//Offline, the catalogue index has to be on disk already
					if(m_ExistsFile(cur.m_file + ".txt",false))
						m_AddCatalogueContentsToDownloadList(cur.m_file);
					else
						cur.m_state = -1;
						
					break;
				case 1:
					m_ProcessCommandAddFile(cur);
					break;
				case 2:
					m_ProcessCommandExcludeFile(cur);
					break;
			}
			
			if(cur.m_state == -1)
			{
				m_SetState(m_CLD_Disabled_FailedToCollectFilesForInternalRequest);
				return;
			}
			
		}
		
		if(m_allCohortFiles.p_Count() > 0)
		{
			m_SetState(c_Cloud.m_CLD_CheckAndParseAllOfflineFiles);
		}
		else
		{
			m_SetupFlowDone();
		}
		
	}
	
	/**
	 * Checks every listed name against the cached disk listing, without a refresh, and disables
	 * the flow if any one is missing. It then reports all entries as a ready catalogue under the
	 * same name the online path gives its generated catalogue.
	 */
	public static void m_CheckAndParseAllOfflineFiles()
	{
		m_CLPrint("CheckAndParseAllOfflineFiles: ");
		
		c_NodeEnumerator6 itr = m_allCohortFiles.p_ObjectEnumerator();
		
		int i = 0;
		while(itr.p_HasNext())
		{
			c_Node5 node = itr.p_NextObject();
			if(!m_ExistsFile(node.p_Key(),false))
			{
				m_SetState(m_CLD_Disabled_OfflineModeMissingFiles);
				return;
			}
		}
		
		// Each entry is formatted as name, space, URL, the same format used in the generated
		// online catalogue, and every tag is set to true.
		String[] cached = bb_std_lang.stringArray(m_allCohortFiles.p_Count());
		boolean[] cachedTags = new boolean[m_allCohortFiles.p_Count()];
		
		itr = m_allCohortFiles.p_ObjectEnumerator();
		i = 0;
		while(itr.p_HasNext())
		{
			c_Node5 node = itr.p_NextObject();
			
			String printStr = node.p_Key() + " " + node.p_Value();
			
			m_CLPrint("> " + printStr);
		
			cached[i] = printStr;
			cachedTags[i] = true;
			
			i = i + 1;
		}
		
		c_CatalogueManager.m_Get().p_NotifyListeners_CatalogueFilesReady("CohortFiles_CloudInternal",cached,cachedTags);
		
		m_SetupFlowDone();
		
		return;
	}
	
	
	
	/**
	 * Works across several update calls. State 0 requests the catalogue index and moves to 1, and
	 * state 1 polls the load until it succeeds (2) or fails (-1). Only then is the command index
	 * advanced.
	 */
	public static void m_ProcessCommandCatalogue(c_CloudCommand cmd)
	{	
		switch(cmd.m_state)
		{
			case 0:
				m_CLPrint("Process command Catalogue [" + cmd.m_file + "]");
				m_FetchFiles(new String[]{cmd.m_file + ".txt"},true);
				cmd.m_state = 1;
				break;
			case 1:
				int state = c_DLCService.m_AssetsGetLoadState();
			
				int nextState = state;
			
				if(state == c_DLCService.m_LoadSuccess())
				{
					m_AddCatalogueContentsToDownloadList(cmd.m_file);
					nextState = 2;
				}
				else if(state == c_DLCService.m_LoadFail())
				{ 
					m_CLPrint("- Process command Catalogue [" + cmd.m_file + "] failed!");
					nextState = -1;
				}
				else
				{
					return;
				}
				
				cmd.m_state = nextState;
				m_commandIndex  = m_commandIndex + 1;
				break;
		}
	}
	
	public static void m_ProcessCommandAddFile(c_CloudCommand cmd)
	{
		if(cmd.m_state != 0)
			return;
		
		m_CLPrint("Process command AddFile [" + cmd.m_file + ", " + cmd.m_url + " ]");
		
		// Both file and URL must be non-empty; otherwise the command fails, and this disables the
		// whole flow.
		int nextState = !cmd.m_file.equals("") && !cmd.m_url.equals("") ? 
						2 : 
						-1;
		
		if(nextState == 2)
		{
			m_AddToDownloadList(cmd.m_file + " " + cmd.m_url);
		}
		else
		{
			m_CLPrint("- Process command AddFile [" + cmd.m_file + "," + cmd.m_url + "] failed!");
		}
		
		cmd.m_state = nextState;
		m_commandIndex  = m_commandIndex + 1;
	}
	
	/**
	 * The log line is printed before the state check, so it repeats if this is called for a
	 * command that is already done.
	 */
	public static void m_ProcessCommandExcludeFile(c_CloudCommand cmd)
	{
		m_CLPrint("Process command ExcludeFile [" + cmd.m_file + " ]");
		
		if(cmd.m_state != 0)
			return;
		
		// This removes only names already added by earlier commands in the sorted order; a later
		// add of the same name puts it back.
		m_RemoveFromDownloadList(cmd.m_file);

		cmd.m_state = 2;
		m_commandIndex  = m_commandIndex + 1;
	}
	
	public static String m_GetCohortFileID()
	{
		return "cohort_" + m_cloudCallbacks.p_GetCohortName();
	}
	
	public static String m_GetCohortFolderPath()
	{
		return "Cohorts/" + m_cloudCallbacks.p_GetCohortName() + "/";
	}
	
	/**
	 * Each request string is the file name, a space, then the full URL, which is the root URL plus
	 * an optional cohort folder plus the file name. Callers then poll
	 * c_DLCService.m_AssetsGetLoadState for the result.
	 */
	public static void m_FetchFiles(String[] files, boolean cohortFolder)
	{
		m_CLPrint("FetchFiles start ");
				
				
		String[] req = bb_std_lang.stringArray(bb_std_lang.length(files));
		
		for(int i=0;i<bb_std_lang.length(files);i++){
		
			String fileSrc = files[i];
			String fileURL = m_externalRootURL + (cohortFolder ? m_GetCohortFolderPath() : "") + fileSrc;
			
			req[i] = fileSrc + " " + fileURL;
			
			m_CLPrint("- [" + req[i] + "]");
		}
				
		c_DLCService.m_AssetsLoad(req,true);
	}
	
	public static boolean m_Flow_HasFailed()
	{
		// Any negative state value counts as failure.
		return m_GetState() < 0;
	}
	
	public static boolean m_Flow_HasFinishedOK()
	{
		return m_GetState() == m_CLD_Ready;
	}
	
	public static boolean m_Flow_ReadyForCohort()
	{
		return m_GetState() == m_CLD_WaitForPrepDLC;
	}
	
	public static boolean m_Flow_ReadyForRootConfig()
	{
		// True in both the online and the offline cohort-ready waiting states.
		return m_GetState() == m_CLD_WaitForCohortReady || m_GetState() == m_CLD_WaitForCohortReady_Offline;
	}
	
	public static void m_SetupFlowDone()
	{
		// The must-finish flag is cleared before the save, so the saved data no longer carries it.
		m_mustFinishUpdating = false;
		m_cloudCallbacks.p_Save();
		m_SetState(m_CLD_Ready);
	}
	
	public static boolean m_Timeout(float time)
	{
		// Example: entered at 1000 with a timeout of 5000, this turns true once the clock passes
		// 6000.
		return bb_app.g_Millisecs()-m_stateEnterTime > time;
	}
	
	public static void m_SetState(int newState)
	{
		m_state = newState;
		m_stateEnterTime = bb_app.g_Millisecs();
		m_CLPrint("> New state: " + m_GetStateString() + " time: [" + String.valueOf(m_stateEnterTime) + "]");
		
		
		// The game is told about every state change, including failures and Ready.
		m_cloudCallbacks.p_SetSetupState(m_state);
	}
	
	public static void m_AddToDownloadList(String file)
	{
		// The split is at the last space, so names may contain spaces. Example: "a b c" gives name
		// "a b" and URL "c". An entry with no space at all is logged and skipped.
		int indexOfSpace = file.lastIndexOf(" ");
		
		if(indexOfSpace == -1){
			m_CLPrint("Skipping file [" + file + "] - Invalid format. ");
			
			return;
		}
		
		String name = bb_std_lang.slice(file,0,indexOfSpace).trim();
		String url = bb_std_lang.slice(file,indexOfSpace+1).trim();
		
		m_CLPrint("Adding [" + file + "] to download list");
		
		m_allCohortFiles.p_Set4(name,url);
		
	}
	
	public static void m_RemoveFromDownloadList(String file)
	{	
		// The removal is logged only when p_Remove3 reports that an entry was removed.
		if (m_allCohortFiles.p_Remove3(file) == 1)
		{
			m_CLPrint("Removing [" + file + "] from download list");
		}
	}
	
	/**
	 * Each line is trimmed first, and blank lines and lines starting with // are skipped. The rest
	 * must split on tabs into exactly two parts, key and value, or they are logged and skipped; a
	 * repeated key keeps the last value.
	 */
	public static void m_ParseConfigStringsFile(String path)
	{
		String st = bb_app.g_LoadString(path);
		
		String[] split = bb_std_lang.split(st,"\n");
		
		for(int i=0;i<bb_std_lang.length(split);i++)
		{
			String ln = split[i].trim();
			
			if(ln.equals("") || ln.startsWith("//"))
				continue;
			
			String[] fragments = bb_std_lang.split(ln,"\t");
			
			if(bb_std_lang.length(fragments) != 2){
				bb_std_lang.print("Error. Parsing [" + path + "] - Line [" + ln + "] malformed. ");
				
				continue;
			}
			
			m_CLPrint("Add config string [" + fragments[0] + "][" + fragments[1] + "]");
			
			m_configStrings.p_Set4(fragments[0],fragments[1]);
		}
	}
	
	public static void m_RefreshDiskFileList()
	{
		m_allCatalogFilesOnDisk = bb_filesystem.g_LoadDir(c_CatalogueManager.m_assetsPath,false,false);
	}
	
	/**
	 * With refreshFirst false the check uses the listing cached by the last refresh, so files that
	 * changed since then are not seen.
	 */
	public static boolean m_ExistsFile(String file, boolean refreshFirst)
	{
		if(refreshFirst){
			m_RefreshDiskFileList();
		}
		
		String[] v = m_allCatalogFilesOnDisk;
		
		for(int i=0;i<bb_std_lang.length(v);i++)
		{
			if(v[i].compareTo(file) == 0)
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Builds a manual catalogue from every name and URL pair in the file list, resets the URL
	 * cache state to idle, registers the catalogue and starts its download.
	 */
	public static void m_GenerateAndFetchDownloadCatalogue()
	{
		m_CLPrint("Generating catalogue CohortFiles_CloudInternal: ");
		
		m_GetCohortFolderPath();
		
		c_Catalogue c = new c_Catalogue().m_Catalogue_new2();
		
		c.m_name = "CohortFiles_CloudInternal";
		c.m_state = 1;
		c.m_files = bb_std_lang.stringArray(m_allCohortFiles.p_Count());
		
		int i=0;
		
		c_NodeEnumerator6 itr = m_allCohortFiles.p_ObjectEnumerator();
		
		while(itr.p_HasNext())
		{
			c_Node5 node = itr.p_NextObject();
			
			String entry = node.p_Key() + " " + node.p_Value();
			
			m_CLPrint("> " + entry);
			
			c.m_files[i] = entry;
			
			i += 1;
		}
		
		c_DLCService.m_urlCacheCur.m_state = bb_dlcservice.g_DLC_Idle;
		
		c_CatalogueManager.m_Get().p_AddCatalogue_Manual(c);
		c_CatalogueManager.m_Get().p_DownloadAssets(c.m_name,false,50.0f);
	}
	
	/**
	 * Reads the file names listed in the catalogue's index; each line goes through
	 * m_AddToDownloadList, so lines without a space are skipped.
	 */
	public static void m_AddCatalogueContentsToDownloadList(String cat)
	{
		c_Catalogue loadCat = new c_Catalogue().m_Catalogue_new2();
		
		loadCat.m_name = cat;
		loadCat.m_state = 1;
		loadCat.p_LoadFileNamesFromIndex();
		
		for(int i=0;i<bb_std_lang.length(loadCat.m_files);i++){
			m_AddToDownloadList(loadCat.m_files[i]);
		}
	}
	
	public static int m_GetState()
	{
		return m_state;
	}
	
	/**
	 * Maps the current state to a log message by checking it against each state constant in turn;
	 * a value that matches none gives the unknown-state warning.
	 */
	public static String m_GetStateString()
	{
		if(m_state == m_CLD_Disabled_FailedToGetRootConfig)
		{
			return  "Code[" + String.valueOf(m_CLD_Disabled_FailedToGetRootConfig) + "] - FAILED: Could not fetch [rootConfig.uis]";
		}
		else if(m_state == m_CLD_Disabled_RootConfigFileHasNoCohort)
		{
			return  "Code[" + String.valueOf(m_CLD_Disabled_RootConfigFileHasNoCohort) + "] - FAILED: Fetched [rootConfig.uis.uis] but failed to get CohortReady. File might be invalid.";
		}
		else if(m_state == m_CLD_Disabled_FailedToGetCohortRootConfig)
		{
			return  "Code[" + String.valueOf(m_CLD_Disabled_FailedToGetCohortRootConfig) + "] - FAILED: Could not fetch [" + m_GetCohortFileID() + ".uis]";
		}
		else if(m_state == m_CLD_Disabled_CohortDidNotRequestFiles)
		{
			return  "Code[" + String.valueOf(m_CLD_Disabled_CohortDidNotRequestFiles) + "] - FAILED: Fetched [" + m_GetCohortFileID() + ".uis] but there is no PrepDLC call.";
		}
		else if(m_state == m_CLD_Disabled_FailedToGetCohortFiles)
		{
			return  "Code[" + String.valueOf(m_CLD_Disabled_FailedToGetCohortFiles) + "] - FAILED: Could not fetch cohort files";
		}
		else if(m_state == m_CLD_Disabled_FailedToCollectFilesForInternalRequest)
		{
			return  "Code[" + String.valueOf(m_CLD_Disabled_FailedToCollectFilesForInternalRequest) + "] - FAILED: Could not complete all the file comands in cohort file.";
		}
		else if(m_state == m_CLD_Disabled_OfflineModeMissingFiles)
		{
			return  "Code[" + String.valueOf(m_CLD_Disabled_OfflineModeMissingFiles) + "] - FAILED: One or more files were missing from the offline list.";
		}
		else if(m_state == m_CLD_Uninitialized)
		{
			return  "Code[" + String.valueOf(m_CLD_Uninitialized) + "] - Uninitialized";
		}
		else if(m_state == m_CLD_GetRootConfig)
		{
			return  "Code[" + String.valueOf(m_CLD_GetRootConfig) + "] - Requesting [rootConfig.uis]";
		}
		else if(m_state == m_CLD_WaitForRootConfig)
		{
			return  "Code[" + String.valueOf(m_CLD_WaitForRootConfig) + "] - Waiting for [rootConfig.uis]";
		}
		else if(m_state == m_CLD_WaitForCohortReady)
		{
			return  "Code[" + String.valueOf(m_CLD_WaitForCohortReady) + "] - Waiting for cohort to be decided";
		}
		else if(m_state == m_CLD_WaitForCohortRootConfig)
		{
			return  "Code[" + String.valueOf(m_CLD_WaitForCohortRootConfig) + "] - Waiting for cohort file [" + m_GetCohortFileID() + ".uis]";
		}
		else if(m_state == m_CLD_WaitForPrepDLC)
		{
			return  "Code[" + String.valueOf(m_CLD_WaitForPrepDLC) + "] - Waiting for PrepDLC command";
		}
		else if(m_state == m_CLD_WaitForCohortFileCompilation)
		{
			return  "Code[" + String.valueOf(m_CLD_WaitForCohortFileCompilation) + "] - Waiting for cohort-specific files to be compiled.";
		}
		else if(m_state == m_CLD_WaitForCohortFileCatalogue)
		{
			return  "Code[" + String.valueOf(m_CLD_WaitForCohortFileCatalogue) + "] - Waiting for cohort catalogue download complete";
		}
		else if(m_state == m_CLD_GetRootConfig_Offline)
		{
			return  "Code[" + String.valueOf(m_CLD_GetRootConfig_Offline) + "] - OFFLINE: Getting offline rootconfig";
		}
		else if(m_state == m_CLD_WaitForCohortReady_Offline)
		{
			return  "Code[" + String.valueOf(m_CLD_WaitForCohortReady_Offline) + "] - OFFLINE: Getting offline cohort uis file";
		}
		else if(m_state == m_CLD_WaitForCohortFileCompilation_Offline)
		{
			return  "Code[" + String.valueOf(m_CLD_WaitForCohortFileCompilation_Offline) + "] - OFFLINE: Putting together full offline list of files";
		}
		else if(m_state == m_CLD_CheckAndParseAllOfflineFiles)
		{
			return  "Code[" + String.valueOf(m_CLD_CheckAndParseAllOfflineFiles) + "] - OFFLINE: Checking and parsing all offline files";
		}
		else if(m_state == m_CLD_Ready)
		{
			return  "Code[" + String.valueOf(m_CLD_Ready) + "] - DONE: All files ready.";
		}
		
		return "Code [" + String.valueOf(m_state) + "] - WARNING! Unknown state.";
	}	
}
