package com.callaria.superclass.materials.bean

/** The study materials stored under one parent folder of the cloud drive, for downloading at once. */
class StudyBatchDownloadData(val files: List<StudyMaterialFile> = emptyList())

class StudyMaterialFile(val number: String = "", val name: String = "", val url: String = "")
