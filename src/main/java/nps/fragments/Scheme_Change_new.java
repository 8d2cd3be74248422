package nps.fragments;

/**
 * What remains of the older scheme-change host: the mode ("Tier-I", or "" once a change is done)
 * that SchemeChaange_tier1 and NewSchemeChaange_tier1 share. MultiPFMFragment now serves the job.
 */
public class Scheme_Change_new {

    /**
     * It is static, so both screens share it for as long as the process lives.
     */
    public static String mode = "";
}
