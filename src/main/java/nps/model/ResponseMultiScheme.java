/*
 * Response shape listing scheme entries in public fields. schPercentage is a double here, while
 * SchemeDetails keeps the percentage as a String.
 */
package nps.model;

import java.util.List;

public class ResponseMultiScheme {
    public Object fieldErrors;
    public List<SchemeList> schemeList;

    public class SchemeList {
        public String defFlag;
        public String pfmId;
        public String pfmName;
        public String resFlag;
        public double schPercentage;
        public String schType;
        public String schemeId;
        public String schemeName;
    }
}
