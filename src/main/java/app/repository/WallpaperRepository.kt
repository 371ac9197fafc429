/*
 * Lets app.repository code name data.WallpaperRepository as WallpaperRepository.
 */
package app.repository

typealias WallpaperRepository = data.WallpaperRepository
