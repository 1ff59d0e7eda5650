// Stands for permissions.PermissionResult of the small helper library Upgrade.kt uses (not found in any registry).
package permissions;

public class PermissionResult {
    public final String name;
    public final boolean granted;
    /** True when denied but Android may still ask again (not "don't ask again"). */
    public final boolean shouldShowRequestRationale;

    public PermissionResult(String name, boolean granted, boolean shouldShowRequestRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestRationale = shouldShowRequestRationale;
    }
}
