/*
 * Styles guide text, opens ZennoToActivity and maps small integer codes to drawable resources, all
 * through static companion members with no shared state. highlightWords and applyClickSpan both
 * add spans to a SpannableString in place, so a caller can bold words first and then attach a
 * click action to the same object. The open helpers report launch failures to AnalyticsTracker
 * instead of throwing. The three icon mappers never fail: any code they do not list falls through
 * to a default drawable.
 */
package app.util

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.misalio.syrirel.R
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import app.syrirel.ActionSpan

abstract class IconResHelper {

    companion object {


        /**
         * Bolds every whole-word occurrence of each of [words] in [text].
         */
        @JvmStatic
        fun highlightWords(text: String, words: List<String>): SpannableString {
            // Spans go on this copy. The input string stays unstyled, and each word's matches are
            // still found in the plain text.
            val spannableString = SpannableString(text)
            for (word in words) {
                // The word is matched literally, and only where no letter or digit runs on at
                // either end, so "pod" does not bold part of "airpods".
                val regex = Regex("(?<!\\w)" + Regex.escape(word) + "(?!\\w)")
                for (match in regex.findAll(text)) {
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        match.range.first,
                        match.range.last + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spannableString
        }


        /** The names the guide pages call [highlightWords] by. */
        fun highlight(text: String, words: List<String>) = highlightWords(text, words)
        fun buildSpannable(source: String, boldTerms: List<String>) = highlightWords(source, boldTerms)

        @JvmStatic
        fun applyClickSpan(context: Context, string: SpannableString, text: String, block: () -> Unit) {
            // Only the first occurrence gets the action. When text is absent, indexOf gives -1 and
            // no span is set.
            val start = string.indexOf(text)
            val end = start + text.length
            if (start >= 0) {
                string.setSpan(ActionSpan(block, context), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }



        /** The names the settings and home screens call [openZennoTo] by. */
        fun show(context: Context) = openZennoTo(context)
        fun openSettings(context: Context) = openZennoTo(context)

        @JvmStatic
        fun openZennoTo(context: Context) {
            // Any exception from building or starting the intent is recorded and then dropped, so
            // callers cannot tell whether the screen opened.
            try {
                val intent = Intent(context, ZennoToActivity::class.java )
                intent.putExtra("ARG_DS_TYPE", "IN_APP")
                context.startActivity(intent)
            } catch (e: Exception) {
                AnalyticsTracker.trackException(e)
            }
        }



        @JvmStatic
        fun getCaseIconRes(r: Int): Int {
            // Codes 1 to 9 each have their own case drawable. Zero, negative numbers and anything
            // above 9 all give case_left_airpods_1.
            return when (r) {
                1 -> R.drawable.case_right_airpods_3
                2 -> R.drawable.case_left_airpods_3
                3 -> R.drawable.case_right_airpods_4
                4 -> R.drawable.case_left_airpods_4
                5 -> R.drawable.case_right_airpods_max
                6 -> R.drawable.case_left_airpods_max
                7 -> R.drawable.case_right_airpods_1
                8 -> R.drawable.case_right_airpods_2
                9 -> R.drawable.case_left_airpods_2
                else -> R.drawable.case_left_airpods_1

            }
        }

        @JvmStatic
        fun getPodIconRes(x: Int): Int {
            // The same code can point to a different model here than in getCaseIconRes. Code 1
            // gives right_airpods_2 here but case_right_airpods_3 there.
            return when (x) {
                1 -> R.drawable.right_airpods_2
                2 -> R.drawable.left_airpods_2
                3 -> R.drawable.right_airpods_4
                4 -> R.drawable.left_airpods_4
                5 -> R.drawable.right_airpods_max
                6 -> R.drawable.left_airpods_max
                7 -> R.drawable.right_airpods_1
                8 -> R.drawable.right_airpods_3
                9 -> R.drawable.left_airpods_3
                else -> R.drawable.left_airpods_1

            }
        }

        @JvmStatic
        fun getBatteryIconRes(t: Int): Int {
            // Code 5 is outside both ranges, so it gets battery_full_airpods. So does any negative
            // number or any value above 9. Only 0 gives battery_none.
            return when {
                t in 1..4 -> R.drawable.battery_airpods
                t in 6..9 -> R.drawable.battery_airpods
                t == 0 -> R.drawable.battery_none
                else -> R.drawable.battery_full_airpods
            }
        }
    }
}
