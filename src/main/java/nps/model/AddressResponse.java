/*
 * Holds an address-change payload as plain public fields with no logic: a consent text, a
 * transaction number, one field-error object, and two nested groups, existingAddressDtls and
 * newAddressDtls, that carry the same eighteen address fields so an old and a new address can be
 * read side by side.
 */
package nps.model;

public class AddressResponse {
    public String consentDeclaration;
    public ExistingAddressDtls existingAddressDtls;
    public FieldErrorDTO fieldErrors;
    public NewAddressDtls newAddressDtls;
    /**
     * A primitive int, so it reads 0 when never set and cannot be null, unlike every other field
     * here.
     */
    public int transNum;

    /**
     * Non-static inner class: creating one in plain Java needs an enclosing AddressResponse
     * instance, as in response.new ExistingAddressDtls(); NewAddressDtls below follows the same
     * rule and has the same field names.
     */
    public class ExistingAddressDtls {
        public String curAddrRoad;
        public String curAddress1;
        public String curAddress2;
        public String curAddress3;
        public String curAddress4;
        public String curAddressCity;
        public String curAddressCountry;
        public String curAddressPin;
        public String curAddressState;
        public String perAddress1;
        public String perAddress2;
        public String perAddress3;
        public String perAddress4;
        public String perAddressCity;
        public String perAddressCountry;
        public String perAddressPin;
        public String perAddressState;
        public String permAddrRoad;
    }

    public class NewAddressDtls {
        public String curAddrRoad;
        public String curAddress1;
        public String curAddress2;
        public String curAddress3;
        public String curAddress4;
        public String curAddressCity;
        public String curAddressCountry;
        public String curAddressPin;
        public String curAddressState;
        public String perAddress1;
        public String perAddress2;
        public String perAddress3;
        public String perAddress4;
        public String perAddressCity;
        public String perAddressCountry;
        public String perAddressPin;
        public String perAddressState;
        public String permAddrRoad;
    }
}
