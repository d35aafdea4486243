package app.topics

import adtopics.TopicsRequest

// Suspend body of TopicsClient.fetchTopics: asks the client's topics service for the request's topics
class FetchTopicsJob(private val client: TopicsClient, private val request: TopicsRequest) {
    /**
     * Returns whatever the service yields, as Any?, so the caller's future carries an untyped
     * result.
     */
    suspend fun run(): Any? {
        return this.client.topicsService.fetchTopics(this.request)
    }
}
