/*
 * Keeps the current user's permission codes in one process-wide list. setPermissions replaces the
 * whole list, and hasPermission checks a code against it with equals. getPermissions returns that
 * same live list.
 */
package unnamed;

import com.dorvolia.land.warn.response.WarnPermissionInfo;

import java.util.ArrayList;
import java.util.List;

/** The current user's warning button rights (user/getMyWarnInfo), held for the session. */
public class WarnPermissionManager {
    private static final WarnPermissionManager INSTANCE = new WarnPermissionManager();
    private final List<String> permissions = new ArrayList<>();

    public static WarnPermissionManager getInstance() {
        return INSTANCE;
    }

    public void setPermissions(List<WarnPermissionInfo> list) {
        permissions.clear();
        // A null list leaves no codes, so every hasPermission check then fails; duplicate codes
        // are kept as they come.
        if (list != null) {
            for (WarnPermissionInfo info : list) {
                permissions.add(info.getPermissionCode());
            }
        }
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public boolean hasPermission(String code) {
        return permissions.contains(code);
    }
}
