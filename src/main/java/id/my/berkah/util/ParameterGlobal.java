package id.my.berkah.util;

import org.zkoss.zk.ui.Session;
import org.zkoss.zk.ui.Sessions;

/**
 * The signed-in values kept in the ZK session by the sign-in: [0] user id, [2] responsibility id,
 * [5] business unit id, [6] its code, [7] its description.
 */
public class ParameterGlobal {

	public static final String SESSION_KEY = "parameterGlobal";

	public static String[] getParameterGlobal() {
		Session session = Sessions.getCurrent();
		String[] global = session == null ? null : (String[]) session.getAttribute(SESSION_KEY);
		// No session, or no stored array, gives an empty String[8]. Index reads then return null
		// rather than throw.
		return global == null ? new String[8] : global;
	}
}
