// aar.groovy - run by gmavenplus-plugin (goal execute) in phase generate-sources.
// 1. Every resolved dependency of type aar (direct or transitive) is unzipped to
//    target/aar/<groupId>/<artifactId>-<version>/ and the Maven artifact is re-pointed at
//    its classes.jar with a "jar" handler (addedToClasspath=true), so kotlinc, javac and
//    surefire all get it on their class paths. Jars under libs/ inside an AAR are added too.
// 2. aapt (v1, Debian) compiles src/main/res plus every AAR's res/ (as overlays, app first,
//    then each library before the libraries it depends on) into resources.ap_ and writes
//    R.java for the app package and for every library package that has resources.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

File base = project.basedir
File build = new File(project.build.directory)
def p = project.properties
String appPackage = p['app.package']

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> zf.getInputStream(e).withCloseable { is -> os << is } }
        }
    }
}

// AARs are made for aapt2; rewrite the few aapt2-only forms in their res/ XML into the
// equivalent aapt (v1) forms. Nothing is dropped: the compiled resources are the same.
def normalize = { File res ->
    if (!res.isDirectory()) return
    // <macro name="m">body</macro> (aapt2 only): substitute @macro/m by its body, drop the definitions
    def macros = [:]
    def xmls = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
    xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        String s = f.getText('UTF-8')
        if (!s.contains('<macro')) return
        s.findAll(/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/) { all, n, body -> macros[n] = body.trim() }
        f.write(s.replaceAll(/(?s)\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>/, ''), 'UTF-8')
    }
    if (macros) xmls.each { f ->
        String s = f.getText('UTF-8'), n = s
        for (int i = 0; i < 5 && n.contains('@macro/'); i++)
            n = n.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, m -> macros.containsKey(m) ? macros[m] : all }
        if (n != s) f.write(n, 'UTF-8')
    }
    // aapt v1 wants an id defined before a file refers to it: "@id/x" -> "@+id/x" (same id)
    res.listFiles()?.findAll { it.isDirectory() && !it.name.startsWith('values') }?.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            String s = f.getText('UTF-8')
            String n = s.replace('"@id/', '"@+id/')
            if (n != s) f.write(n, 'UTF-8')
        }
    }
    res.listFiles()?.findAll { it.isDirectory() && it.name.startsWith('values') }?.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            String s = f.getText('UTF-8')
            String n = s
                // <id name="x"/>  ->  <item type="id" name="x"/>
                .replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                // <dimen name="x">30%</dimen>  ->  <item type="dimen" format="fraction" ...>
                .replaceAll(/<dimen\s+name="([^"]+)">\s*(-?[0-9.]+%p?)\s*<\/dimen>/,
                            '<item type="dimen" format="fraction" name="$1">$2</item>')
                // a framework attr named in a declare-styleable may not carry a format for aapt v1
                .replaceAll(/<attr\b[^>]*name="android:[^"]*"[^>]*>/) { String tag ->
                    tag.replaceAll(/\s+format="[^"]*"/, '') }
            if (n != s) f.write(n, 'UTF-8')
        }
    }
}

// ---- 1. class path ----
def libs = [:]          // "g:a" -> [dir: File, pom: File]
def extraArtifacts = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    File dir = new File(build, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    String stampText = aar.path + " norm-4"  // bump when normalize changes
    if (!stamp.exists() || stamp.text != stampText) {
        dir.deleteDir(); dir.mkdirs(); unzip(aar, dir); normalize(new File(dir, "res")); stamp.text = stampText
    }
    libs[a.groupId + ":" + a.artifactId] = [dir: dir, pom: new File(aar.path.replaceAll(/\.aar$/, '.pom'))]
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId, a.version, a.scope, 'jar',
                                    'libs-' + (j.name - '.jar'), jarHandler)
        x.file = j
        extraArtifacts << x
    }
}
project.artifacts.addAll(extraArtifacts)

// ---- 2. resources ----
// order libraries: a library's res/ overrides those of the libraries it depends on
def deps = libs.collectEntries { ga, l ->
    def names = []
    if (l.pom.exists()) {
        def x = new groovy.xml.XmlSlurper().parse(l.pom)
        names = x.dependencies.dependency.collect { it.groupId.text() + ":" + it.artifactId.text() }
    }
    [(ga): names.findAll { libs.containsKey(it) }]
}
def post = []; def seen = [] as Set
def visit
visit = { ga -> if (seen.add(ga)) { deps[ga].each { visit(it) }; post << ga } }
libs.keySet().toList().reverse().each { visit(it) }
def ordered = post.reverse()

def resDirs = [new File(base, 'src/main/res')]
def packages = [] as LinkedHashSet
ordered.each { ga ->
    File dir = libs[ga].dir
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    File rtxt = new File(dir, 'R.txt')
    File manifest = new File(dir, 'AndroidManifest.xml')
    if (rtxt.exists() && rtxt.length() > 0 && manifest.exists()) {
        packages << new groovy.xml.XmlSlurper().parse(manifest).@package.text()
    }
}
packages.remove(appPackage)
// a library package whose R the sources already hold (io.noties.markwon.image.picasso) gets no second one
packages.removeAll { new File(base, 'src/main/java/' + it.replace('.', '/') + '/R.java').exists() }

File gen = new File(build, 'generated-sources/aapt')
File out = new File(build, 'aapt')
gen.deleteDir(); gen.mkdirs(); out.mkdirs()
// optional stand-in for the framework resources newer than framework-res.apk (API 29); it must come
// first among the -I includes (aapt v1 sizes a merged resource type by its first package)
def fwExt = p['aapt.framework.ext'] ? [new File(base, p['aapt.framework.ext'])] : []
if (fwExt) {
    File apk = new File(out, 'framework-ext.apk')
    def c = [p['aapt.exe'], 'package', '-f', '-x', '-M', new File(fwExt[0], 'AndroidManifest.xml').path,
             '-S', new File(fwExt[0], 'res').path, '-F', apk.path]
    def pr = new ProcessBuilder(c).redirectErrorStream(true).start(); def o = pr.inputStream.text
    if (pr.waitFor() != 0) throw new RuntimeException('aapt (framework ext) failed:\n' + o)
    fwExt = ['-I', apk.path]
}
// the libraries' assets (threetenabp's TZDB.dat) go into the resource apk, where Robolectric reads them
File assets = new File(out, 'assets')
assets.deleteDir(); assets.mkdirs()
libs.values().each { l ->
    File a = new File(l.dir, 'assets')
    if (a.isDirectory()) a.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File dst = new File(assets, a.toPath().relativize(f.toPath()).toString())
        dst.parentFile.mkdirs(); dst.bytes = f.bytes
    }
}
def cmd = [p['aapt.exe'], 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-A', assets.path,
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           *fwExt, '-I', p['aapt.framework'],
           '-J', gen.path,
           '-F', new File(out, 'resources.ap_').path,
           '--output-text-symbols', out.path]
resDirs.each { cmd += ['-S', it.path] }
if (packages) cmd += ['--extra-packages', packages.join(':')]
new File(out, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def text = proc.inputStream.text
int rc = proc.waitFor()
new File(out, 'aapt.log').text = text
if (rc != 0) {
    log.error(text.readLines().take(60).join('\n'))
    throw new RuntimeException("aapt failed (exit ${rc}); see ${out}/aapt.log")
}
project.addCompileSourceRoot(gen.path)
log.info("aar.groovy: ${libs.size()} AARs on the class path, ${resDirs.size() - 1} library res dirs, R for ${packages.size() + 1} packages")

// ---- 3. sources: src/main/java and stubs/java, less those named in excluded-sources.txt ----
// (first-commit sources that don't compile yet; the list only shrinks)
def excluded = new File(base, 'excluded-sources.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
File srcCopy = new File(build, 'src-main')
new File(build, 'classes').deleteDir()  // no stale class of a source now left out
srcCopy.deleteDir(); srcCopy.mkdirs()
[new File(base, 'src/main/java'), new File(base, 'stubs/java')].findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        String rel = base.toPath().relativize(f.toPath()).toString()
        if (rel in excluded) return
        File dst = new File(srcCopy, root.toPath().relativize(f.toPath()).toString())
        dst.parentFile.mkdirs()
        dst.bytes = f.bytes
    }
}
project.compileSourceRoots.remove(new File(base, 'src/main/java').path)
project.addCompileSourceRoot(srcCopy.path)
File server = new File(base, 'stubs/server/java')
if (server.isDirectory()) project.addTestCompileSourceRoot(server.path)
log.info("aar.groovy: ${excluded.size()} sources left out (excluded-sources.txt)")
