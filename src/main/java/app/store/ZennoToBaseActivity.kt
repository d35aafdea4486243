package app.store

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConstants
import app.analytics.SubscriptionListJson
import app.billing.BillingManager
import app.di.CoreApp
import app.zennoto.ui.BaseActivity
import app.zennoto.ui.BaseListAdapter
import app.pods.ui.ContextInitializer
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.misalio.core.data.Subscription

abstract class ZennoToBaseActivity : BaseActivity(), F6.b_2 {
    lateinit var zennoToAdapter: BaseListAdapter

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var storeName: String? = null

    @JvmField
    var storeVersion: String? = null

    lateinit var billingManager: BillingManager

    @JvmField
    var creationExtrasHolder: r2.c_2? = null

    @Volatile
    @JvmField
    var componentManager: D6.b_2? = null

    @JvmField
    val appKey: String

    @JvmField
    val subscriptionIds: List<Subscription>

    private val lock = Any()
    private var initialized = false

    /**
     * The key and subscription list are read once, when the activity object is built, before
     * onCreate.
     */
    init {
        CoreApp.instance
        appKey = AppConstants.appKey.value as String
        CoreApp.instance
        val subscriptionJson = AppConstants.subscriptionIds.value as String
        // The subscription ids arrive as a JSON string that is decoded into the list.
        subscriptionIds = SubscriptionListJson.decodeSubscriptions(subscriptionJson)
        initialized = false
        p(ContextInitializer(this as ZennoToActivity, 6))
    }

    /**
     * Double-checked locking builds the manager only once; the field is volatile so other threads
     * see it fully built.
     */
    fun getComponentManager(): D6.b_2 {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = D6.b_2(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Component requests are handed to the lazily built manager.
     */
    final override fun b(): Any {
        return getComponentManager().b()
    }

    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return app.ui.L0_2.k(this, super.getDefaultViewModelProviderFactory())
    }

    public final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Creation extras are set up only when the application itself provides components.
        if (application is F6.b_2) {
            val holder = getComponentManager().c()
            creationExtrasHolder = holder
            // The default view model creation extras are stored only when the holder asks for
            // them.
            if (holder.q()) {
                holder.b = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * The stored extras are cleared on destroy so the holder does not keep this activity's extras.
     */
    public override fun onDestroy() {
        super.onDestroy()
        val holder = creationExtrasHolder
        if (holder != null) {
            holder.b = null
        }
    }
}
