package com.misalio.core.managers.threshold

/** How often something may happen: at most [maxUsage] times per period of [resetPattern] (a date pattern). */
class LimitConfig(val identifier: String, var maxUsage: Int, var resetPattern: String)
