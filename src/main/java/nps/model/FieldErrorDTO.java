package nps.model;

/**
 * One validation error from a response's fieldErrors: the message for the field in error.
 */
public class FieldErrorDTO {
    /**
     * Only errorMsg is read; any other key in the error object is ignored.
     */
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }
}
