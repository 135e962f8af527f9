/*
 * Three navigation targets: dashboard, next intake step, or preview.
 */
package br.com.quarira.astro.mvp.entity.host;

import java.io.Serializable;

public enum HostIntakeWhereToGo implements Serializable{
    GO_TO_DASHBOARD,
    GO_TO_NEXT_STEP,
    GO_TO_PREVIEW
    ;
}
