package remote

/**
 * One remote-config value under [key]. The value it starts with gives its type, and stays until
 * the config service hands back a usable value.
 */
class ConfigEntry(val key: String, var value: Any)
