package nps.model;

/** A grievance sub-category: its id and the name that the selection list shows. */
public class GrievanceSubCategory {
    private final String subCatID;
    private final String subCatName;

    public GrievanceSubCategory(String subCatID, String subCatName) {
        this.subCatID = subCatID;
        this.subCatName = subCatName;
    }

    public String getSubCatID() {
        return subCatID;
    }

    public String getSubCatName() {
        return subCatName;
    }

    /**
     * The name is returned so that a list showing objects by toString displays the name, while
     * getSubCatID supplies the id.
     */
    @Override
    public String toString() {
        return subCatName;
    }
}
