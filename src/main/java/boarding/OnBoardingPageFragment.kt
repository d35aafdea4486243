/*
 * Shows one onboarding picture: newInstance stores the page index in the arguments bundle, and
 * setupViews reads it back to pick the drawable from PICTURES.
 */
package boarding

import android.os.Bundle
import app.databinding.PlayerViewBinding
import app.zennoto.ui.BaseBindingFragment
import com.misalio.syrirel.R

/** One onboarding page: its picture, under the caption and title that the activity shows. */
class OnBoardingPageFragment : BaseBindingFragment<PlayerViewBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    override fun setupViews() {
        // Keeping the index in the arguments lets it survive the fragment being recreated;
        // requireArguments throws for a fragment built without newInstance, and an index outside
        // 0..3 throws when PICTURES is indexed.
        binding.imageView.setImageResource(PICTURES[requireArguments().getInt(ARG_PAGE)])
    }

    companion object {
        private const val ARG_PAGE = "ARG_PAGE"

        val PICTURES = intArrayOf(R.drawable.onboarding_1, R.drawable.onboarding_2, R.drawable.onboarding_3, R.drawable.onboarding_4)

        fun newInstance(page: Int) = OnBoardingPageFragment().apply { arguments = Bundle().apply { putInt(ARG_PAGE, page) } }
    }
}
