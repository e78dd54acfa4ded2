/*
 * Empty abstract class that declares no members and cannot be instantiated.
 */
package uk.seltedor.newstarcricket;

abstract class c_eDrawAlign{
}
