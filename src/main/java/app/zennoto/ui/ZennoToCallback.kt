/*
 * Handles one callback value from the purchase screen: kind 0 treats it as a purchase flag and
 * continues the launch when it is true, while any other kind treats it as a list of products with
 * their purchases. For that list it matches products to decoded subscription entries, orders and
 * filters them by the activity's configured ids, fills the adapter, builds the description text
 * from configured template lines and toggles the free-trial panel. The recycler view is then wired
 * to the adapter even when the list was null.
 */
package app.zennoto.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.syrirel.ui.StartupLambda
import app.analytics.AnalyticsTracker
import app.config.AppConstants
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import app.databinding.ZennoToBinding
import app.store.ZennoToBaseActivity
import app.ui.AppHelpers
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import com.misalio.core.data.ZennoToItem
import com.misalio.core.data.ZennoToItemDetail
import com.misalio.core.data.PurchasesWithProductDetails
import com.misalio.core.data.Subscription
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Instances act as plain functions taking Any?, and kind picks the branch. The activity must be a
 * ZennoToActivity for kind 0 and for a non-null list, or the casts throw.
 */
class ZennoToCallback(
    private val activity: ZennoToBaseActivity<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val isPurchased = value as Boolean
                (activity as ZennoToActivity).let { if (isPurchased) it.proceedAfterLaunch() }
            }

            else -> {
                // A null value skips all list handling but still attaches the adapter below.
                val productDetailsList = value as List<PurchasesWithProductDetails>?
                if (productDetailsList != null) {
                    val items: ZennoToItem =
                        ZennoToItem.decodeZennoToItem(activity.appKey)
                    var itemDetails = mutableListOf<ZennoToItemDetail>()
                    for (productDetails in productDetailsList) {
                        // Decoded again for each product; a product with no entry whose item
                        // equals its product id gets no detail and is dropped.
                        val subList: List<Subscription> = Subscription.decodeSubscriptions(
                            AppConstants.subscriptions.value as String
                        )
                        val subscriptionItem = subList.firstOrNull { it.item == productDetails.productDetails.productId }
                        AppHelpers.logDebug(2, "Product list : ${productDetails.productDetails.productId}", "ZennoToActivity")

                        // Update ZennoToItemDetail object with subscription item or null
                        val updatedItemDetail = subscriptionItem?.let { ZennoToItemDetail(productDetails, it) }
                         updatedItemDetail?.let { itemDetails.add(it) }
                    }
                    val ids = items.items.distinct()
                    // Reorders details to follow the configured ids, dropping repeats and ids
                    // without a product: ids [b, a, b, c] with details for a and b give [b, a].
                    itemDetails = ids.mapNotNull { id -> itemDetails.firstOrNull { it.purchasesWithProductDetails.productDetails.productId == id } }.map { it }.toMutableList()
                    // With two or more one-time products, only the first one lacking purchases is
                    // removed; two inapp items, one of them owned, leave just the owned one.
                    val productCount = itemDetails.count { it.purchasesWithProductDetails.productDetails.productType == "inapp" }
                    if (productCount > 1) {
                        val productToRemove = itemDetails.firstOrNull {it.purchasesWithProductDetails.productDetails.productType == "inapp" && it.purchasesWithProductDetails.purchases.isNullOrEmpty() }
                        if (productToRemove != null) { itemDetails.remove(productToRemove) }
                    }
                    BaseListAdapter.setItems(
                        activity.zennoToAdapter,
                        itemDetails
                    )

                    val subscriptionsIfo: List<ZennoToItemDetail> =
                        itemDetails.filter { it.purchasesWithProductDetails.productDetails.productType == "subs" }

                    val lifetimeInfo =
                        itemDetails.firstOrNull { it.purchasesWithProductDetails.productDetails.productType == "inapp" }

                    val binding = (activity as ZennoToActivity).binding!! as ZennoToBinding
                    // Any failure in parsing the config or substituting is logged and leaves the
                    // description empty.
                    val description = try {
                        // Prepare data for substitution
                        val subscriptionDetails = subscriptionsIfo.joinToString(".\n   • ") { it.itemTitle }
                        val lifetimePrice = AppConstants.formatPrice(lifetimeInfo)

                        // Parse the configured description lines into a list
                        val configString = AppConstants.configSource.value as String
                        val configTree = Json.parseToJsonElement(configString).jsonArray
                        val configList = configTree.map { it.jsonPrimitive.contentOrNull ?: "" }
                        // Lines are dropped, ignoring case, when they mention the subscription
                        // count but there are no subscriptions, or the lifetime price but there is
                        // no one-time product.
                        val finalList = configList.filterNot { line ->
                            val upperLine = line.uppercase()
                            (upperLine.contains("%{SUBCOUNT}") && subscriptionsIfo.isEmpty()) ||
                                    (upperLine.contains("%{LIFETIMEPRICE}") && lifetimeInfo == null)
                        }
                        // Join the filtered lines back into a single string
                        val filteredString = finalList.joinToString("\n")
                        // Perform substitutions
                        filteredString.replace("%{subCount}", subscriptionsIfo.size.toString())
                            .replace(
                                "%{subList}",
                                "\n   • $subscriptionDetails"
                            ) // Indent the subscription titles
                            .replace("%{lifetimeName}", lifetimeInfo?.itemTitle ?: "")
                            .replace("%{lifetimePrice}", lifetimePrice)
                    } catch (e: Exception) {
                        AnalyticsTracker.logError(e)
                        ""
                    }
                    binding.tvDescription.setText(description)

                    // Shown only when some subscription is a trial with a non-empty period and the
                    // flag is exactly true; a null flag hides it.
                    binding.clStartFreeTrial.visibility =
                        if (subscriptionsIfo.firstOrNull { it.isTrialItem && it.freeTrialPeriod.isNotEmpty() } != null && AppConstants.freeTrialEnabled.value == true) View.VISIBLE else View.GONE
                }

                activity.zennoToAdapter.onItemClick = StartupLambda(activity, 3)
                val list = activity.recyclerView!!
                // Keeps an existing layout manager and creates a vertical linear one only when
                // none is set.
                list.layoutManager = list.layoutManager ?: LinearLayoutManager(list.context)
                list.adapter = activity.zennoToAdapter
            }
        }
        // Both branches return Unit, so callers get no result.
        return Unit
    }
}
