package app.locale

/** Languages written right to left; screens in these languages lay out from the right. */
object RtlLocales {
    val languages: Lazy<List<String>> = lazy { listOf("ar", "fa", "he", "iw", "ur", "ps", "sd", "ug", "yi", "dv", "ku") }
}
