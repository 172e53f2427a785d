/*
 * Envers calls newRevision on each new revision entity; for a RevisionUser it stores the name from
 * the current Spring Security context's authentication.
 */
package com.braronor.listener;

import com.braronor.entity.RevisionUser;

import org.hibernate.envers.RevisionListener;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class UserRevListener implements RevisionListener {

    public void newRevision(Object revisionEntity) {
        if (revisionEntity instanceof RevisionUser) {
            Authentication auth = SecurityContextHolder.getContext().getAuthentication();
            // Without an authentication, the user field stays unset.
            if (auth != null) {
                ((RevisionUser) revisionEntity).setUser(auth.getName());
            }
        }
    }
}
