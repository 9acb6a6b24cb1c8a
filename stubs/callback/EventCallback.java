// Stand-in for Google Mobile Ads' initialisation listener; the code's listener adds nothing, so no method.
package callback;

public interface EventCallback {}
