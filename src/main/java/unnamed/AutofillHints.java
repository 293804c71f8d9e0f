/*
 * Builds Compose autofill ContentType hints from fixed hint names when the class loads, and keeps
 * only the password hint as a constant. The static initializer runs once, on the class's first
 * use, so every createHint call below happens together at that point.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;

public final class AutofillHints {
    /**
     * Shared instance; the class has no instance fields, so every caller can use this one object.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    /**
     * Assigned in the static block, and the only hint result that is stored.
     */
    public static final ContentType PASSWORD;

    static {
        // The return values of every call except the password one are discarded, so these lines
        // matter only for what createHint does when it is called; removing or reordering them
        // changes the number and order of those calls.
        AnimationSpecs.createHint("username");
        PASSWORD = AnimationSpecs.createHint("password");
        AnimationSpecs.createHint("emailAddress");
        AnimationSpecs.createHint("newUsername");
        AnimationSpecs.createHint("newPassword");
        AnimationSpecs.createHint("postalAddress");
        AnimationSpecs.createHint("postalCode");
        AnimationSpecs.createHint("creditCardNumber");
        AnimationSpecs.createHint("creditCardSecurityCode");
        AnimationSpecs.createHint("creditCardExpirationDate");
        AnimationSpecs.createHint("creditCardExpirationMonth");
        AnimationSpecs.createHint("creditCardExpirationYear");
        AnimationSpecs.createHint("creditCardExpirationDay");
        AnimationSpecs.createHint("addressCountry");
        AnimationSpecs.createHint("addressRegion");
        AnimationSpecs.createHint("addressLocality");
        AnimationSpecs.createHint("streetAddress");
        AnimationSpecs.createHint("extendedAddress");
        AnimationSpecs.createHint("extendedPostalCode");
        AnimationSpecs.createHint("personName");
        AnimationSpecs.createHint("personGivenName");
        AnimationSpecs.createHint("personFamilyName");
        AnimationSpecs.createHint("personMiddleName");
        AnimationSpecs.createHint("personMiddleInitial");
        AnimationSpecs.createHint("personNamePrefix");
        AnimationSpecs.createHint("personNameSuffix");
        AnimationSpecs.createHint("phoneNumber");
        AnimationSpecs.createHint("phoneNumberDevice");
        AnimationSpecs.createHint("phoneCountryCode");
        AnimationSpecs.createHint("phoneNational");
        AnimationSpecs.createHint("gender");
        AnimationSpecs.createHint("birthDateFull");
        AnimationSpecs.createHint("birthDateDay");
        AnimationSpecs.createHint("birthDateMonth");
        AnimationSpecs.createHint("birthDateYear");
        AnimationSpecs.createHint("smsOTPCode");
    }

}
