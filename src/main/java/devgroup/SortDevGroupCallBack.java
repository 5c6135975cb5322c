/*
 * Implementers supply one method for success and one for failure.
 */
package devgroup;

/** Result of SortDevGroupViewModel.sortDevGroups. */
public interface SortDevGroupCallBack {
    void OnSortDevGroupSuc();

    void OnSortDevGroupFailed();
}
