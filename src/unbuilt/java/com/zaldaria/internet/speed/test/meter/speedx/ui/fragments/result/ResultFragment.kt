import ads.AdManager
    /**
     * Created on first use, which may be in onPause.
     */
    private val adManager by lazy {
        AdManager()
    }


    override fun onPause() {
        super.onPause()

        adManager.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adManager.onDestroy()
    }
