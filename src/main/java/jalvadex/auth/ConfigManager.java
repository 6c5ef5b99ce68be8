/*
 * A lazily created process-wide singleton holding two flags. getInstance is synchronized so only
 * one instance is made, and the flags are volatile so a value set on one thread is seen on others.
 * The Context of the first call is the one kept; later contexts are ignored.
 */
package jalvadex.auth;

import android.content.Context;

/**
 * Per-process switches of the LBS key auth: whether the user agreed to the privacy policy (the
 * client passes it on start) and whether the location service enabled auth.
 */
public final class ConfigManager {
	private static ConfigManager instance;

	private final Context context;
	private volatile boolean agreePrivacy;
	private volatile boolean enabled;

	private ConfigManager(Context context) {
		this.context = context;
	}

	public static synchronized ConfigManager getInstance(Context context) {
		if (instance == null) instance = new ConfigManager(context);
		return instance;
	}

	public void setAgreePrivacy(boolean agree) {
		this.agreePrivacy = agree;
	}

	public boolean isAgreePrivacy() {
		return agreePrivacy;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
