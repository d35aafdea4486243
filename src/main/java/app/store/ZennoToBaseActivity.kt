/*
 * Base for the store activity, which wires in Hilt's activity component and reads its
 * configuration at construction. The init block reads the app key and a JSON subscription list
 * from app constants, then registers a context-available listener. The subclass must be a
 * ZennoToActivity, or construction fails on the cast. The component manager is created lazily on
 * first use, and onCreate and onDestroy set up and clear the saved-state holder used by Hilt's
 * view-model factory.
 */
package app.store

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConstants
import app.analytics.SubscriptionListJson
import app.billing.BillingManager
import androidx.databinding.ViewDataBinding
import app.ui.AppHelpers
import app.zennoto.ui.BaseActivity
import app.zennoto.ui.BaseListAdapter
import app.pods.ui.ContextInitializer
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.misalio.core.data.Subscription
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

abstract class ZennoToBaseActivity<B : ViewDataBinding> : BaseActivity<B>(), GeneratedComponentManager<Any> {
    lateinit var zennoToAdapter: BaseListAdapter

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var storeName: String? = null

    @JvmField
    var storeVersion: String? = null

    lateinit var billingManager: BillingManager

    /** The store's state: its products and whether the app is bought. */
    val viewModel: BillingManager get() = billingManager

    @JvmField
    var creationExtrasHolder: SavedStateHandleHolder? = null

    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    val appKey: String

    @JvmField
    val subscriptionIds: List<Subscription>

    private val lock = Any()
    private var initialized = false

    init {
        AppHelpers.appContext
        appKey = AppConstants.appKey.value as String
        AppHelpers.appContext
        val subscriptionJson = AppConstants.subscriptionIds.value as String
        // The decoded list is fixed for the activity's lifetime, since it is assigned only here.
        subscriptionIds = SubscriptionListJson.decodeSubscriptions(subscriptionJson)
        initialized = false
        addOnContextAvailableListener(ContextInitializer(this as ZennoToActivity, 6))
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside it keeps two threads from each creating a manager.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    final override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    public final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A holder is kept only when the application itself is a generated component manager; an
        // invalid holder is given the default view-model creation extras.
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHandleHolder
            creationExtrasHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Clearing is skipped when onCreate never stored a holder, as when the application is not
        // a generated component manager.
        val holder = creationExtrasHolder
        if (holder != null) {
            holder.clear()
        }
    }
}
