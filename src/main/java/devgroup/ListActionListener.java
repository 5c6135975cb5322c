package devgroup;

/** Result of SetDevIntoGroupViewModel.setDevIntoGroup (the view model reads it as SetDevIntoGroupCallBack). */
public interface ListActionListener {
    void SetDevIntoGroupSuc();

    void SetDevIntoGroupFailed();
}
