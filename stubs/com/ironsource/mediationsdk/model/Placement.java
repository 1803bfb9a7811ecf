/* Stand-in for the IronSource mediation SDK, which needs IronSource's ad servers: only the members this app calls. */
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    @Override
    public String toString() {
        return placementName;
    }
}
