package requests

/**
 * One app-open ad request: [type] 18 comes from an InterstitalActivity, any other type from an
 * AdsLoadingDialogue; [target] is that screen.
 */
class AdRequest(@JvmField val type: Int, @JvmField val target: Any)
