// Stand-in for the User Messaging Platform's form load listener.
package app.consent;

public interface FormLoadCallback {
    void onFormLoaded(ConsentFormController form);
}
