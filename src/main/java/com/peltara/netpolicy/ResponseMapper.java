/*
 * Turns a scan assessment value into the Response constant of the same name for nine named values,
 * and into NO_ASSESSMENT for anything else.
 */
package com.peltara.netpolicy;

import com.peltara.bluffdale.enums.Response;
import com.peltara.scan.threat.AssessmentResponse;

public class ResponseMapper {

    public Response toResponse(AssessmentResponse assessmentResponse) {

        // Calling equals on the constant instead of on the argument lets a null argument pass
        // every branch and reach NO_ASSESSMENT without throwing.
        if (AssessmentResponse.NO_ACTION.equals(assessmentResponse)) {
            return Response.NO_ACTION;
        } else if (AssessmentResponse.MONITOR.equals(assessmentResponse)) {
            return Response.MONITOR;
        } else if (AssessmentResponse.ALERT.equals(assessmentResponse)) {
            return Response.ALERT;
        } else if (AssessmentResponse.QUARANTINE.equals(assessmentResponse)) {
            return Response.QUARANTINE;
        } else if (AssessmentResponse.REMOVE.equals(assessmentResponse)) {
            return Response.REMOVE;
        } else if (AssessmentResponse.UPDATE.equals(assessmentResponse)) {
            return Response.UPDATE;
        } else if (AssessmentResponse.IGNORE.equals(assessmentResponse)) {
            return Response.IGNORE;
        } else if (AssessmentResponse.UNIGNORE.equals(assessmentResponse)) {
            return Response.UNIGNORE;
        } else if (AssessmentResponse.IGNORED_SCAN.equals(assessmentResponse)) {
            return Response.IGNORED_SCAN;
        } else {
            // Reached for null and for any AssessmentResponse value not listed above.
            return Response.NO_ASSESSMENT;
        }
    }
}
