/*
 * Stamps each new Envers revision entity with the current Spring Security principal's name, and
 * only when that entity is a RevisionUser.
 */
package com.braronor.ms.listener;

import com.braronor.ms.entity.RevisionUser;

import org.hibernate.envers.RevisionListener;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class UserRevListener implements RevisionListener {

	@Override
	public void newRevision(Object revisionEntity) {
		if (revisionEntity instanceof RevisionUser) {
			Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
			// Without an authentication in the security context, the user field is left as it was.
			if (authentication != null) {
				((RevisionUser) revisionEntity).setUser(authentication.getName());
			}
		}
	}
}
