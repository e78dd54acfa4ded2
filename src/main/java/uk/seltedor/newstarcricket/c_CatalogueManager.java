/*
 * Downloads named asset catalogues through c_DLCService one request at a time and reports each
 * outcome to registered listeners. Callers queue work with DownloadAssets or RequestCatalogue,
 * which enqueue an index request (type 0) and, for DownloadAssets, a files request (type 1).
 * Update, called repeatedly, starts the queue head when the asset loader is idle and finishes it
 * when the loader reports success or failure. A catalogue's state moves from 0 to 1 to 2, or to -1
 * on failure. A failure before any success switches the manager to safe mode, where requests
 * complete at once with empty lists and the bundled asset directory is reported; a later failure
 * sets block mode instead.
 */
package uk.seltedor.newstarcricket;

class c_CatalogueManager {
	
	/**
	 * Single shared manager, created lazily by m_Get.
	 */
	static c_CatalogueManager m_instance;
	/**
	 * Directory holding the assets; FailSafe and FlushUnusedAssets list it, and it is put in front
	 * of each file name when deleting.
	 */
	static String m_assetsPath;
	
  /**
   * Kept equal to the number of catalogues pushed; range checks and loops use it as the bound.
   */
  int m_cataloguesCount = 0;
  /**
   * Loop bound for every notification, incremented together with each pushed listener.
   */
  int m_listenersCount = 0;
  
  c_CatalogueStack m_catalogues = null;
  /**
   * Maps a catalogue name to its position in m_catalogues; catalogues are only appended, so stored
   * indices stay valid.
   */
  c_StringMap9 m_nameToIndex = null;
  c_ListenerStack m_listeners = null;
  
  /**
   * Requests are handled first in, first out; the head is the one being started or awaited, and it
   * is popped only after it finishes.
   */
  c_CatalogueReqDeque m_requestQueue = null;
  /**
   * True while the head request has issued a load and Update is waiting on the loader; LoadSuccess
   * and LoadFail states are ignored while it is false.
   */
  boolean m_pendingRequest = false;
  
  /**
   * Once set, StartRequest answers every request at once without loading anything.
   */
  boolean m_SafeMode = false;
  /**
   * True until the first successful request; a failure while it holds calls FailSafe instead of
   * setting block mode.
   */
  boolean m_SafeToFail = true;
  
  //Progress reached when the current request started
  float m_progress = 0;
  //currentProgress is interpolated from progress towards targetProgress by the assets load progress
  float m_targetProgress = 0;
  /**
   * Value reported to callers and recomputed on each Update; for example progress 0.2, target 0.6
   * and load progress 0.5 give 0.2 + 0.4 × 0.5 = 0.4.
   */
  float m_currentProgress = 0;
  
  //BlockMode is set when we can't download but it's hard to recover from because it occurred
  //beyond the startup phase.  Any request during block mode will send a failure response.
  boolean m_BlockMode = false;

  /**
   * Only zeroes the counters; the collections stay null until p_Setup runs, so p_Setup must be
   * called before any other method.
   */
  public final c_CatalogueManager m_CatalogueManager_new() {
    m_cataloguesCount = 0;
    m_listenersCount = 0;
    return this;
  }

  public static c_CatalogueManager m_Get() {
    if (m_instance == null) {
      m_instance = new c_CatalogueManager().m_CatalogueManager_new();
    }
    return m_instance;
  }

  /**
   * Replaces every collection, dropping earlier catalogues, listeners and queued requests; safe
   * mode, block mode and progress are left as they were.
   */
  public final int p_Setup() {
    m_catalogues = new c_CatalogueStack().m_CatalogueStack_new2();
    m_cataloguesCount = 0;
    m_nameToIndex = new c_StringMap9().m_StringMap_new();
    m_listeners = new c_ListenerStack().m_ListenerStack_new2();
    m_listenersCount = 0;
    m_requestQueue = new c_CatalogueReqDeque().m_CatalogueReqDeque_new();
    m_pendingRequest = false;
    return 0;
  }

  public final int p_AddListener(c_CatalogueListener listener) {
    // The stack is sorted again after each push, so listeners are notified in the stack's sort
    // order rather than in the order they were added.
    m_listeners.p_Push34(listener);
    m_listeners.p_Sort(true);
    m_listenersCount++;
    return 0;
  }

  public final int p_NotifyListeners_CatalogueIndexReady(String catName, String[] fileNames) {
    // Listeners receive names with paths removed by m_GetNamesOnly, not the raw file names.
    String[] justNames = c_DLCService.m_GetNamesOnly(fileNames);
    for (int i = 0; i < m_listenersCount; i++) {
      m_listeners.p_Get3(i).p_CatalogueIndexReady(catName, justNames);
    }
    return 0;
  }

  public final int p_NotifyListeners_CatalogueFilesReady(String catName, String[] fileNames, boolean[] fileIsNew) {
    String[] justNames = c_DLCService.m_GetNamesOnly(fileNames);
    // Marks the assets path dirty before any listener runs.
    c_PathStack.m_DirtyPath(c_CatalogueManager.m_assetsPath);
    for (int i = 0; i < m_listenersCount; i++) {
      m_listeners.p_Get3(i).p_CatalogueFilesReady(catName, justNames, fileIsNew);
    }
    return 0;
  }

  public final int p_NotifyListeners_CatalogueSafeModeFilesReady(String[] fileNames) {
    String[] justNames = c_DLCService.m_GetNamesOnly(fileNames);
    for (int i = 0; i < m_listenersCount; i++) {
      m_listeners.p_Get3(i).p_CatalogueSafeModeFilesReady(justNames);
    }
    return 0;
  }

  /**
   * Takes the catalogue whose request failed, or null when Update sees a failed session
   * registration. The catalogue gets state 2 and an empty index and file list so its listeners can
   * finish; then every listener gets the names of the files already in the assets directory.
   */
  public final int p_FailSafe(c_Catalogue c) {
    bb_std_lang.print("Catalogue Manager Entering Safe Mode.");
    m_SafeMode = true; //This will make sure the current request and further requests will never be made.
    // Cleared so that later failures do not call FailSafe again.
    m_SafeToFail = false;

    //Current request:
    if (c != null) {
      c.m_state = 2;
      p_NotifyListeners_CatalogueIndexReady(c.m_name, bb_std_lang.stringArray(0));
      p_NotifyListeners_CatalogueFilesReady(c.m_name, bb_std_lang.stringArray(0), new boolean[0]);
    }

    //Other requests:
    String[] bundledFiles = bb_filesystem.g_LoadDir(c_CatalogueManager.m_assetsPath, false, false);
    p_NotifyListeners_CatalogueSafeModeFilesReady(bundledFiles);
    return 0;
  }

  public final int p_NotifyListeners_CatalogueIndexFail(String catName) {
    for (int i = 0; i < m_listenersCount; i++) {
      m_listeners.p_Get3(i).p_CatalogueIndexFail(catName);
    }
    return 0;
  }

  public final int p_NotifyListeners_CatalogueFilesFail(String catName) {
    for (int i = 0; i < m_listenersCount; i++) {
      m_listeners.p_Get3(i).p_CatalogueFilesFail(catName);
    }
    return 0;
  }

  //Request types: 0 gets the index, 1 gets the files.
  //Catalogue states: 0 unknown, 1 has index, 2 has index and files, -1 failed.
  public final boolean p_StartRequest(c_CatalogueRequest req) {
    boolean actionCompleted = false;

    if (req.m_catalogueIndex >= m_cataloguesCount) {
      bb_std_lang.print("Error: Request index out of range.");
      return actionCompleted;
    }
    c_Catalogue cat = m_catalogues.p_Get3(req.m_catalogueIndex);
    bb_catalogue.g_CataloguePrint("StartRequest for " + cat.m_name + " ...");

    // In safe mode the request is reported as successful with empty lists, and false is returned
    // so the queue moves on at once; a files request also moves progress to its target.
    if (m_SafeMode) {
      switch (req.m_type) {
        case 0:
          cat.m_state = 1;
          p_NotifyListeners_CatalogueIndexReady(cat.m_name, bb_std_lang.stringArray(0));
          break;
        case 1:
          cat.m_state = 2;
          p_NotifyListeners_CatalogueFilesReady(cat.m_name, bb_std_lang.stringArray(0), new boolean[0]);
          m_progress = m_targetProgress;
          break;
      }
      actionCompleted = false;
      return actionCompleted;
    }
    // In block mode each request is reported to listeners as failed.
    if (m_BlockMode) {
      switch (req.m_type) {
        case 0:
          cat.m_state = 1;
          p_NotifyListeners_CatalogueIndexFail(cat.m_name);
          break;
        case 1:
          cat.m_state = 2;
          m_progress = m_targetProgress;
          p_NotifyListeners_CatalogueFilesFail(cat.m_name);
          break;
      }
    }

    switch (req.m_type) {
      case 0:
        // The index is fetched only from state 0 or -1, so a failed catalogue can be retried;
        // states 1 and 2 leave actionCompleted false and the request is skipped.
        if (cat.m_state != 0 && cat.m_state != -1) {
          bb_catalogue.g_CataloguePrint("... but alreay HaveIndex");
        } else {
          bb_catalogue.g_CataloguePrint("... GetIndex");
          String[] indexFile = bb_std_lang.stringArray(1);
          //Produce name of index file
          indexFile[0] = cat.m_name + ".txt";
          // For a catalogue named "kits" the loader is asked for "kits.txt".
          c_DLCService.m_AssetsLoad(indexFile, false);
          actionCompleted = true;
        }
        break;
      case 1:
        // Files need state 1. State 2 means they are already loaded; state 0 or -1 prints an
        // error. Both return false.
        if (cat.m_state != 1) {
          if (cat.m_state == 2) {
            //We already have the files
            actionCompleted = false;
          } else {
            bb_std_lang.print("Error! Trying to get files with no index file");
          }
        } else {
          //Print file list
          String s = "";
          for (int i = 0; i < bb_std_lang.length(cat.m_files); i++) {
            s += cat.m_files[i] + " ";
          }
          bb_catalogue.g_CataloguePrint("... GetAssets: " + s);
          // Runs before the loader is handed the whole m_files list.
          cat.p_RemoveUnwantedAssets();
          cat.p_UpdateFileTimeStamps();
          c_DLCService.m_AssetsLoad(cat.m_files, false);
          actionCompleted = true;
        }
        break;
      default:
        actionCompleted = true;
        break;
    }
    return actionCompleted;
  }

  /**
   * Called by Update after the loader reports success for the head request. An index request reads
   * the file names into m_files; a files request records which files are new before notifying.
   */
  public final int p_EndRequestSuccess(c_CatalogueRequest req) {
    if (req.m_catalogueIndex >= m_cataloguesCount) {
      bb_std_lang.print("Error: Request index out of range.");
      return 0;
    }
    c_Catalogue cat = m_catalogues.p_Get3(req.m_catalogueIndex);
    bb_catalogue.g_CataloguePrint("EndRequestSuccess for " + cat.m_name + " ...");
    // After any success, later failures set block mode instead of safe mode.
    m_SafeToFail = false;
    switch (req.m_type) {
      case 0:
        if (cat.m_state != 0 && cat.m_state != -1) {
          bb_catalogue.g_CataloguePrint("... but alreay HaveIndex");
        } else {
          bb_catalogue.g_CataloguePrint("... now HasIndex");
          cat.m_state = 1;
          cat.p_LoadFileNamesFromIndex();
          p_NotifyListeners_CatalogueIndexReady(cat.m_name, cat.m_files);
        }
        break;
      case 1:
        // Moves progress to the target so the next request's interpolation starts from here.
        m_progress = m_targetProgress;
        if (cat.m_state == 1) {
          bb_catalogue.g_CataloguePrint("... now HasIndexAndFiles");
          cat.m_state = 2;
          cat.p_UpdateNewFilesState();
          p_NotifyListeners_CatalogueFilesReady(cat.m_name, cat.m_files, cat.m_fileIsNew);
        } else {
          bb_catalogue.g_CataloguePrint("... but alreay HasIndexAndFiles");
        }
        break;
    }
    return 0;
  }

  /**
   * Called by Update when the loader reports failure for the head request it was waiting on.
   */
  public final int p_EndRequestFail(c_CatalogueRequest req) {
    if (req.m_catalogueIndex >= m_cataloguesCount) {
      bb_std_lang.print("Error: Request index out of range.");
      return 0;
    }
    c_Catalogue cat = m_catalogues.p_Get3(req.m_catalogueIndex);
    bb_catalogue.g_CataloguePrint("EndRequestFail for " + cat.m_name + " ...");
    // With no success yet, the whole manager falls back to safe mode, and this catalogue is
    // completed with empty lists.
    if (m_SafeToFail) {
      p_FailSafe(cat);
      return 0;
    }

    if (!m_BlockMode) {
      m_BlockMode = true;
    }

    switch (req.m_type) {
      case 0:
        // An index failure is reported only if the catalogue had no index yet.
        if (cat.m_state == 0) {
          bb_catalogue.g_CataloguePrint("... failed GetIndex");
          p_NotifyListeners_CatalogueIndexFail(cat.m_name);
        }
        break;
      case 1:
        bb_catalogue.g_CataloguePrint("... failed GetFiles");
        p_NotifyListeners_CatalogueFilesFail(cat.m_name);
        break;
    }
    // Set for both request types; a later index request accepts state -1 and fetches again.
    cat.m_state = -1;

    return 0;
  }

  public final int p_Update() {
  // A failed session registration switches to safe mode the first time it is seen.
  if (c_DLCService.m_SessionRegisterFailed()) {
    if (!m_SafeMode) {
      p_FailSafe(null);
    }
  }

  // Waits for the asset system, except in safe mode, where requests need no loader.
  if (!c_DLCService.m_AssetsSystemReady()) {
    if (m_SafeMode) {
      //do fall through
    } else {
      return 0;
    }
  }

  //Recalculate progress because it is relative to download progress for this atomic request only
  m_currentProgress = m_progress + (m_targetProgress - m_progress) * c_DLCService.m_AssetsGetLoadProgress();

  //Update any pending operations first
  if (m_requestQueue.p_Length2() > 0) {
    // The head is only read here; it stays queued until finished.
    c_CatalogueRequest req = m_requestQueue.p_First();

    boolean done = false;
    int assetState = c_DLCService.m_AssetsGetLoadState();

    // When the loader is idle the head is started; if it needs no load, done is set so it is
    // popped below.
    if (assetState == c_DLCService.m_Idle()) {
      if (p_StartRequest(req)) {
        m_pendingRequest = true;
      } else {
        //didn't start, so move on to the next request
        done = true;
      }
    } else if (assetState == c_DLCService.m_Loading()) {
      //We're waiting on this request

      //We will detect failures and handle them in the case where a request returns failure.
    } else if (assetState == c_DLCService.m_LoadSuccess()) {
      // A success or failure state belongs to this request only if it started the load; otherwise
      // it is ignored.
      if (m_pendingRequest) {
        //We were waiting on this request - now finish it
        p_EndRequestSuccess(req);
        m_pendingRequest = false;
        done = true;
      }
    } else if (assetState == c_DLCService.m_LoadFail()) {
      if (m_pendingRequest) {
        //We were waiting on this request - now finish it
        bb_std_lang.print("Error! Download for catalogue " + String.valueOf(req.m_catalogueIndex) + " failed");
        p_EndRequestFail(req);
        m_pendingRequest = false;
        done = true;
      }
    }

    //So if a request was finished, keep finding and finishing/starting requests that need no action

    while (done && m_requestQueue.p_Length2() != 0) {
      done = false;
      //Pop request
      m_requestQueue.p_PopFirst();
      //Start next
      if (m_requestQueue.p_Length2() > 0) {
        if (p_StartRequest(m_requestQueue.p_First())) {
          //Started waiting for that one
          done = false;
          m_pendingRequest = true;
        } else {
          //didn't start, so keep going
          done = true;
          m_pendingRequest = false;
        }
      }
    }
  }

  return 0;
}

  /**
   * Registers a ready-made catalogue and returns its index. A duplicate name raises an assertion
   * error before anything is pushed.
   */
  public final int p_AddCatalogue_Manual(c_Catalogue cat) {
    if (m_nameToIndex.p_Contains(cat.m_name)) {
      bb_assert.g_AssertError("Adding duplicate catalogue name! : " + cat.m_name);
    }
    // The index is the count before the push, so it equals the catalogue's position in the stack.
    int cryn = m_cataloguesCount;
    m_catalogues.p_Push31(cat);
    m_nameToIndex.p_Insert2(cat.m_name, cryn);
    m_cataloguesCount++;
    return cryn;
  }

  public final int p_AddCatalogue(String catalogue) {
    if (m_nameToIndex.p_Contains(catalogue)) {
      bb_assert.g_AssertError("Adding duplicate catalogue name! : " + catalogue);
    }
    int cryn = m_cataloguesCount;
    m_catalogues.p_Push31(new c_Catalogue().m_Catalogue_new(catalogue));
    m_nameToIndex.p_Insert2(catalogue, cryn);
    m_cataloguesCount++;
    return cryn;
  }

  public final int p_GetCatalogue(String name) {
    //Get catalogue index, adding the catalogue if it doesn't exist yet.
    int catIndex;
    if (m_nameToIndex.p_Contains(name)) {
      catIndex = m_nameToIndex.p_Get(name);
    } else {
      catIndex = p_AddCatalogue(name);
    }
    return catIndex;
  }

  /**
   * Appends at the tail, so the request runs after everything queued before it.
   */
  public final int p_AddRequest(int type, int catIndex) {
    c_CatalogueRequest req = new c_CatalogueRequest().m_CatalogueRequest_new(type, catIndex);
    m_requestQueue.p_PushLast2(req);
    return 0;
  }

  /**
   * Queues an index request and then a files request for the catalogue; currentProgress reaches
   * target_progress when the files request finishes.
   */
  public final int p_DownloadAssets(String catalogue, boolean ovewrite, float target_progress) {
  // Replaces the target at once, even while earlier requests are still queued.
  m_targetProgress = target_progress;
  int catIndex = p_GetCatalogue(catalogue);
  c_Catalogue cat = m_catalogues.p_Get3(catIndex);
  bb_catalogue.g_CataloguePrint("DownloadAssets added for " + catalogue + " (index " + String.valueOf(catIndex) + ")");
  p_AddRequest(0, catIndex);
  p_AddRequest(1, catIndex);
  return 0;
}

  /**
   * Queues only the index request; the files stay unloaded until a files request is queued.
   */
  public final int p_RequestCatalogue(String catalogue) {
  int catIndex = p_GetCatalogue(catalogue);
  c_Catalogue cat = m_catalogues.p_Get3(catIndex);
  bb_catalogue.g_CataloguePrint("RequestCatalogue added for " + catalogue + " (index " + String.valueOf(catIndex) + ")");
  p_AddRequest(0, catIndex);
  return 0;
}

  /**
   * Returns 1 if the last path segment equals some catalogue's index file name or one of its
   * listed files, and 0 otherwise. Example: "dlc/kits.txt" is reduced to "kits.txt", which matches
   * a catalogue named "kits".
   */
  public final int p_IsAssetInAnyCatalogue(String asset) {
  int result = 0;
  String[] cols = bb_std_lang.split(asset, "/");
  if (bb_std_lang.length(cols) == 0) return 0;
  String stripped = cols[bb_std_lang.length(cols) - 1];

  for (int i = 0; i < m_cataloguesCount; i++) {
    c_Catalogue cat = m_catalogues.p_Get3(i);
    if (stripped.compareTo(cat.m_name + ".txt") == 0) {
      result = 1;
      return result;
    }
    for (int j = 0; j < bb_std_lang.length(cat.m_files); j++) {
      if (cat.m_files[j].compareTo(stripped) == 0) {
        result = 1;
        return result;
      }
    }
  }
  return result;
}

  /**
   * Deletes every file in the assets directory that no registered catalogue references; it does
   * nothing in block or safe mode.
   */
  public final int p_FlushUnusedAssets() {
  bb_catalogue.g_CataloguePrint("Flushing assets");
  if (m_BlockMode || m_SafeMode) return 0;

  String[] contents = bb_filesystem.g_LoadDir(c_CatalogueManager.m_assetsPath, false, false);
  for (String asset : contents) {
    if (p_IsAssetInAnyCatalogue(asset) == 0) {
      bb_catalogue.g_CataloguePrint(" Dele " + asset);
      bb_filesystem.g_DeleteFile(c_CatalogueManager.m_assetsPath + asset);
    } else {
      bb_catalogue.g_CataloguePrint(" Keep " + asset);
    }
  }
  // Marks the path dirty after the deletions.
  c_PathStack.m_DirtyPath(c_CatalogueManager.m_assetsPath);
  return 0;
}
}
