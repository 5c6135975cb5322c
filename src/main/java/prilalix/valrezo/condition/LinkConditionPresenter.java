package prilalix.valrezo.condition;

/** Asks the cloud for the scene conditions; call() drops the request and the view. */
public interface LinkConditionPresenter {

    void requestLinkConditions();

    void call();
}
