/*
 * Empty interface with no members, so implementing it adds nothing but the type itself.
 */
package uk.seltedor.newstarcricket;

interface c_NotifAbstr {
}
