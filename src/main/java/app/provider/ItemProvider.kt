package app.provider

/**
 * Something that hands out items of a list.
 */
interface ItemProvider
