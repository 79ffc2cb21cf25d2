/*
 * Each subclass binds one TeenagerPolicyText opener, so an instance is a no-argument function that
 * opens that page with the context it was built with, and keeps that context as long as it lives.
 */
package com.callaria.superclass.teenager

import android.content.Context

/** Click on a link of the agreement text: opens the link's page with the text's context. */
open class PolicyLinkClick(private val context: Context, private val open: (Context) -> Unit) : () -> Unit {
    override fun invoke() = open(context)
}

/**
 * Subclasses differ only in the opener they bind.
 */
class UserProtocolClick(context: Context) : PolicyLinkClick(context, TeenagerPolicyText::openUserProtocol)

class ConfirmUserProtocolClick(context: Context) : PolicyLinkClick(context, TeenagerPolicyText::openConfirmUserProtocol)

class PrivacyPolicyClick(context: Context) : PolicyLinkClick(context, TeenagerPolicyText::openPrivacyPolicy)

class ConfirmPrivacyPolicyClick(context: Context) : PolicyLinkClick(context, TeenagerPolicyText::openConfirmPrivacyPolicy)

class ChildPolicyClick(context: Context) : PolicyLinkClick(context, TeenagerPolicyText::openChildPolicy)

class ConfirmChildPolicyClick(context: Context) : PolicyLinkClick(context, TeenagerPolicyText::openConfirmChildPolicy)
