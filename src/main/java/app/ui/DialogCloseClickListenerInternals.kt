// The other branch of DialogCloseClickListener, kept out of the build: nothing builds the listener
// with a type other than 0, and the tree lacks app.icon.IconFragment and IconResHelper.refresh.

import app.util.IconResHelper
import app.icon.IconFragment

            else -> (fragment as IconFragment).context?.let { IconResHelper.refresh(it) }
