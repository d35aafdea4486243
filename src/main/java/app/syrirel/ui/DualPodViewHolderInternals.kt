// Lines of DualPodViewHolder kept out of the build: the badge of an "extended" device, a device
// kind (ExtendedPodDevice) and badge text (IconResHelper.badge) that the tree lacks.
import com.misalio.syrirel.data.dto.ExtendedPodDevice

        /**
         * Only an extended device sets the badge; other kinds leave its text unchanged.
         */
        if (info is ExtendedPodDevice) {
            this.binding.badgeView.setText(IconResHelper.badge(info))
        }
