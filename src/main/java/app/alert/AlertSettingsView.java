package app.alert;

/**
 * Actions of the alert settings screen that its layout's switches and rows call on click.
 */
public interface AlertSettingsView {
    void setSmartAlertSwitch();

    void setAlertPlanSetting();

    void setWhiteLightSwitch();

    void setAlertSoundSetting();

    void setCustomAlertSound();
}
