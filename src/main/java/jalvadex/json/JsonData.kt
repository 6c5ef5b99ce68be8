package jalvadex.json

/** The response object of ResultCallback under the name some callers give it. */
typealias JsonData = JsonObject
