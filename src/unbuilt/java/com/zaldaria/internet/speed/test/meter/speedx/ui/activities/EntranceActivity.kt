        initState.startupManager.initialize()
